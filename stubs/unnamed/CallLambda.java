// Stand-in for the RPC client library: one of the client's own interceptors (passes each call on unchanged).
package unnamed;

public final class CallLambda implements ClientInterceptor {
  public final int kind;

  public CallLambda(int kind) {
    this.kind = kind;
  }

  @Override
  public UnaryCall interceptCall(ffw method, fde options, fdf next) {
    return next.a(method, options);
  }
}
