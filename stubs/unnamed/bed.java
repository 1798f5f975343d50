// Stand-in for the shrunk work-manager integration: wraps the bound instance.
package unnamed;

public final class bed {
  public final Object a;

  public bed(Object a) {
    this.a = a;
  }
}
