// Stand-in for the shrunk gRPC library: the key of a custom call option, with its default value.
package unnamed;

public final class fdd {
  public final String a;
  public final Object b;

  public fdd(String name, Object defaultValue) {
    this.a = name;
    this.b = defaultValue;
  }

  public static fdd a(String name) {
    return new fdd(name, null);
  }

  @Override
  public String toString() {
    return a;
  }
}
