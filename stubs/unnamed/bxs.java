// Stand-in for the shrunk dependency-injection runtime: provides the executor decorator.
package unnamed;

public final class bxs extends InstanceProvider {
  public bxs() {
    super(new bvn());
  }

  @Override
  public bvn b() {
    return (bvn) instance;
  }
}
