// Stand-in for the shrunk collections library: Optional (d = or, h = of), the same class as
// OptionalValue under another shrunk name.
package unnamed;

public final class dxy extends OptionalValue {
  private static final dxy ABSENT = new dxy(null);

  private dxy(Object value) {
    super(value);
  }

  public static dxy h(Object value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return new dxy(value);
  }

  public static dxy i() {
    return ABSENT;
  }

  public boolean f() {
    return isPresent();
  }

  public Object c() {
    return get();
  }

  public Object d(Object defaultValue) {
    return or(defaultValue);
  }
}
