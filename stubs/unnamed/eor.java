// Stand-in for the shrunk futures library: the future callback (a = onFailure, b = onSuccess).
package unnamed;

public interface eor<V> {
  void a(Throwable t);

  void b(V result);
}
