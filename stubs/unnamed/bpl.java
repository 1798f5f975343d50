// Stand-in for the shrunk Play services client library: the account health API.
package unnamed;

public final class bpl {
  public final String name;

  public bpl(String name) {
    this.name = name;
  }
}
