// Stand-in for the shrunk dependency-injection runtime: a provider forwarding to a delegate.
package unnamed;

public final class DelegatingProvider extends InstanceProvider {
  public final Object delegate;

  public DelegatingProvider(Object delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object get() {
    return delegate instanceof BindingFactory ? ((BindingFactory) delegate).get() : delegate;
  }
}
