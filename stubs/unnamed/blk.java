// Stand-in for the shrunk Play services client library: holds a listener, under its key.
package unnamed;

public final class blk {
  public final String key;
  public Object listener;

  public blk(String key) {
    this.key = key;
  }
}
