// Stand-in for the shrunk dependency-injection runtime: InstanceFactory (field a holds the instance).
package unnamed;

public final class faf extends InstanceProvider {
  public final Object a;

  public faf(Object a) {
    super(a);
    this.a = a;
  }
}
