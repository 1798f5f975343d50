// Stand-in for the RPC client library: a built-in interceptor (passes each call on unchanged).
package unnamed;

public final class BuiltinInterceptor implements ClientInterceptor {
  public final int kind;

  public BuiltinInterceptor(int kind) {
    this.kind = kind;
  }

  @Override
  public UnaryCall interceptCall(ffw method, fde options, fdf next) {
    return next.a(method, options);
  }
}
