// Stand-in for the shrunk collections library: Optional (d = or, h = of).
package unnamed;

public final class dxy {
  private static final dxy ABSENT = new dxy(null);
  private final Object value;

  private dxy(Object value) {
    this.value = value;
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
    return value != null;
  }

  public Object c() {
    if (value == null) {
      throw new IllegalStateException();
    }
    return value;
  }

  public Object d(Object defaultValue) {
    return value != null ? value : defaultValue;
  }
}
