// Stand-in for the shrunk Play services client library: a failure listener that forwards to a registration callback.
package unnamed;

public final class bpp {
  private final Object callback;
  private final int kind;

  public bpp(Object callback, int kind) {
    this.callback = callback;
    this.kind = kind;
  }

  public void a(Exception e) {
    if (kind == 1) {
      ((bpe) callback).b(e);
    } else {
      ((bpf) callback).b(e);
    }
  }
}
