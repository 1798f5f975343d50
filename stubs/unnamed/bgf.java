// Stand-in for the shrunk Play services client library: the listener of a holder (kind 4: health, 5: messages).
package unnamed;

public final class bgf {
  public final blk holder;
  public final int kind;

  public bgf(blk holder, int kind) {
    this.holder = holder;
    this.kind = kind;
    holder.listener = this;
  }

  public bgf(blk holder, int kind, byte[] unused) {
    this(holder, kind);
  }
}
