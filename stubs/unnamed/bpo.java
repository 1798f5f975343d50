// Stand-in for the shrunk Play services client library: a success listener that forwards to a registration callback.
package unnamed;

public final class bpo {
  private final Object callback;
  private final int kind;

  public bpo(Object callback, int kind) {
    this.callback = callback;
    this.kind = kind;
  }

  public void a(Object result) {
    if (kind == 1) {
      ((bpe) callback).a(result);
    } else {
      ((bpf) callback).a(result);
    }
  }
}
