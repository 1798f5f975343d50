// Stand-in for the shrunk Play services client library: the callback of the account messages listener's registration.
package unnamed;

public interface bpf {
  void a(Object result);

  void b(Exception e);
}
