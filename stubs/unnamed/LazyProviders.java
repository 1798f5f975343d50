// Stand-in for the shrunk dependency-injection runtime: lazy wrappers of providers (DoubleCheck.lazy).
package unnamed;

public final class LazyProviders {
  private LazyProviders() {}

  public static DoubleCheckLazy lazy(BindingFactory provider) {
    return new DoubleCheckLazy(provider);
  }
}
