// Stand-in for the shrunk Play services client library: the callback of the account health listener's registration.
package unnamed;

public interface bpe {
  void a(Object result);

  void b(Exception e);
}
