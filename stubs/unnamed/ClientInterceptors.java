// Stand-in for the shrunk gRPC library: client interceptors (a channel whose calls pass through interceptors).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ClientInterceptors {
  private ClientInterceptors() {}

  /** The first interceptor of the list sees each call first. */
  public static fdf intercept(fdf channel, List interceptors) {
    fdf result = channel;
    List<ClientInterceptor> list = new ArrayList<>(interceptors);
    for (int i = list.size() - 1; i >= 0; i--) {
      result = new Intercepted(result, list.get(i));
    }
    return result;
  }

  private static final class Intercepted extends fdf {
    private final fdf next;
    private final ClientInterceptor interceptor;

    Intercepted(fdf next, ClientInterceptor interceptor) {
      this.next = next;
      this.interceptor = interceptor;
    }

    @Override
    public UnaryCall a(ffw method, fde options) {
      return interceptor.interceptCall(method, options, next);
    }

    @Override
    public String b() {
      return next.b();
    }
  }
}
