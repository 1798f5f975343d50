// Stand-in for the shrunk dependency-injection runtime: provides an optional value.
package unnamed;

public final class ayb extends InstanceProvider {
  public ayb(dxy value) {
    super(value);
  }

  public dxy a() {
    return (dxy) instance;
  }
}
