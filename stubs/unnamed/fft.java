// Stand-in for the shrunk gRPC library: the builder of a method descriptor.
package unnamed;

public final class fft {
  public frx a;
  public frx b;
  public ffv c;
  public String d;
  boolean sampled;

  /** Marks the method for local tracing. */
  public fft b() {
    sampled = true;
    return this;
  }

  public ffw a() {
    return new ffw(c, d, a, b);
  }
}
