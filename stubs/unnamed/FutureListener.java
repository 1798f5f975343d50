// Stand-in for the shrunk futures library: the future callback with its long method names.
package unnamed;

public interface FutureListener extends eor {
  void onFailure(Throwable t);

  void onSuccess(Object result);

  @Override
  default void a(Throwable t) {
    onFailure(t);
  }

  @Override
  default void b(Object result) {
    onSuccess(result);
  }
}
