// Stand-in for the futures library's FutureCallback under its long names (onSuccess / onFailure),
// reached through the shrunk callback eor.
package unnamed;

public interface FutureCallback extends eor {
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
