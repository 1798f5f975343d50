// Stand-in for the shrunk dependency-injection runtime: DoubleCheck.lazy over a provider.
package unnamed;

public final class fah {
  private fah() {}

  public static ezj a(fsv provider) {
    return new DoubleCheckLazy(provider instanceof BindingFactory ? (BindingFactory) provider : provider::b);
  }
}
