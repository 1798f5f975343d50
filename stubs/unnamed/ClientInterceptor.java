// Stand-in for the shrunk gRPC library: a client interceptor, which may change a call before the next channel makes it.
package unnamed;

public interface ClientInterceptor {
  /** The call of method with options, made through next. */
  UnaryCall interceptCall(ffw method, fde options, fdf next);
}
