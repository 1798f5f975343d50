// Stand-in for the shrunk work-manager integration: wraps a worker-factory value.
package unnamed;

public final class bfp {
  public final beg a;

  public bfp(beg a) {
    this.a = a;
  }
}
