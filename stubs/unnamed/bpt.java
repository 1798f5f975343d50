// Stand-in for the shrunk Play services client library: the account messages API.
package unnamed;

public final class bpt {
  public final String name;

  public bpt(String name) {
    this.name = name;
  }
}
