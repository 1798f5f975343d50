// Stand-in for the RPC client library: an interceptor bound to a registry or a service (the transport
// adds the call's credentials, so this one passes each call on unchanged).
package unnamed;

public final class BoundCallLambda implements ClientInterceptor {
  public final Object target;
  public final int kind;

  public BoundCallLambda(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public UnaryCall interceptCall(ffw method, fde options, fdf next) {
    return next.a(method, options);
  }
}
