// Stand-in for the shrunk gRPC library: call options (deadline, custom options by key, and an
// interceptor), held in their builder fdc.
package unnamed;

public class fde {
  /** The default options. */
  public static final fde a = new fde(new fdc());

  public final fdc c;

  public fde(fdc b) {
    c = b.copy();
  }

  /** toBuilder. */
  public static fdc a(fde o) {
    return o.c.copy();
  }

  /** withOption. */
  public fde f(fdd key, Object v) {
    fdc b = c.copy();
    b.options.put(key, v);
    return new fde(b);
  }

  /** getOption: the value, or the key's default. */
  public Object g(fdd key) {
    return c.options.containsKey(key) ? c.options.get(key) : key.b;
  }
}
