// Stand-in for the shrunk dependency-injection runtime: a lazy that asks its provider once.
package unnamed;

public class DoubleCheckLazy extends ConfigProvider implements LazyValue, ezj {
  private final BindingFactory provider;
  private volatile Object value;
  private volatile boolean done;

  public DoubleCheckLazy(BindingFactory provider) {
    super(provider::get);
    this.provider = provider;
  }

  @Override
  public Object value() {
    if (!done) {
      synchronized (this) {
        // Unlike Dagger's DoubleCheck, it keeps its provider and checks no reentrancy.
        if (!done) {
          value = provider.get();
          done = true;
        }
      }
    }
    return value;
  }

  @Override
  public Object b() {
    return value();
  }

  @Override
  public Object get() {
    return value();
  }
}
