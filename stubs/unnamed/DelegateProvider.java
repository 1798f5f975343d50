// Stand-in for the shrunk dependency-injection runtime: a provider bound to its target later.
package unnamed;

public final class DelegateProvider extends InstanceProvider {
  public BindingFactory delegate;

  @Override
  public Object get() {
    if (delegate == null) {
      throw new IllegalStateException();
    }
    return delegate.get();
  }
}
