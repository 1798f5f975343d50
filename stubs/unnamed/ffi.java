// Stand-in for the shrunk gRPC library: a channel the app owns and can shut down.
package unnamed;

public abstract class ffi extends fdf {
  public void shutdown() {}
}
