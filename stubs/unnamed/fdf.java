// Stand-in for the shrunk gRPC library: a channel, which makes calls to one server.
package unnamed;

public abstract class fdf {
  /** newCall: a call of the method with these options. */
  public abstract UnaryCall a(ffw method, fde options);

  /** The server's authority (host:port). */
  public abstract String b();
}
