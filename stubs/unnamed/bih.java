// Stand-in for the shrunk Play services client library: a feature a listener registration needs.
package unnamed;

public final class bih {
  public final String name;
  public final long version;

  public bih(String name, long version) {
    this.name = name;
    this.version = version;
  }
}
