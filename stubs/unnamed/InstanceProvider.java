// Stand-in for the shrunk dependency-injection runtime: the instance factory, and the base of the
// factories that build a binding on get().
package unnamed;

public class InstanceProvider implements fai, BindingFactory, Provider {
  public final Object instance;

  public InstanceProvider(Object instance) {
    this.instance = instance;
  }

  protected InstanceProvider() {
    this(null);
  }

  @Override
  public Object get() {
    return instance;
  }

  @Override
  public Object b() {
    return get();
  }
}
