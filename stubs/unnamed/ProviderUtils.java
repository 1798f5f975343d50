// Stand-in for the shrunk dependency-injection runtime: scoped (double-checked, cached) providers.
package unnamed;

public final class ProviderUtils {
  private ProviderUtils() {}

  public static InstanceProvider scoped(BindingFactory factory) {
    return new InstanceProvider() {
      private volatile Object value;

      @Override
      public Object get() {
        Object v = value;
        if (v == null) {
          synchronized (this) {
            v = value;
            if (v == null) {
              v = factory.get();
              value = v;
            }
          }
        }
        return v;
      }
    };
  }

  /** Wraps a plain supplier as a provider that builds anew on every get(). */
  public static InstanceProvider of(java.util.function.Supplier<?> supplier) {
    return new InstanceProvider() {
      @Override
      public Object get() {
        return supplier.get();
      }
    };
  }
}
