/*
 * Supplies a future-style stub for the subscriptions service, building its channel once and
 * caching it in the registry obtained from the delegate. The service channel is looked up first.
 * On a miss, the host channel is looked up or built with a fixed interceptor chain, then wrapped
 * with one interceptor bound to the service. Both caches are concurrent maps written with
 * putIfAbsent, so when two threads race the first stored channel wins and the other is dropped.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Arrays;

public final class CachedFutureSupplier implements fai {

  private final fsv delegate;

  public CachedFutureSupplier(fsv delegate) {
    this.delegate = delegate;
  }

  @Override
  public final fsa b() {
    ChannelRegistry registry = (ChannelRegistry) this.delegate.b();
    SubscriptionsService service = SubscriptionsService.INSTANCE;
    String host = SubscriptionsService.DEFAULT_HOST.hostName;
    // Reuse the channel of the service, or build it on top of the channel of its host.
    fdf serviceChannel = (fdf) ((ConcurrentHashMap) registry.serviceChannels).get(service);
    if (serviceChannel == null) {
      fdf hostChannel = (fdf) ((ConcurrentHashMap) registry.hostChannels).get(host);
      if (hostChannel == null) {
        ebh interceptors = new ebh();
        interceptors.g(dmf.n(new BoundCallLambda(registry, 6)));
        // The chain differs only here: without override settings one builtin interceptor is added,
        // and with them a different builtin plus an extra call lambda.
        if (((ChannelConfig) registry.config).overrideSettings == null) {
          interceptors.g(new BuiltinInterceptor(2));
        } else {
          interceptors.g(new BuiltinInterceptor(1));
          interceptors.g(dmf.n(new CallLambda(12)));
        }
        interceptors.g(new BuiltinInterceptor(0));
        interceptors.g(dmf.n(new CallLambda(13)));
        interceptors.g(dmf.n(new BoundCallLambda(registry, 4)));
        hostChannel = ClientInterceptors.intercept(new HostChannel(host, (ChannelConfig) registry.config), interceptors.f());
        fdf existing = (fdf) ((ConcurrentHashMap) registry.hostChannels).putIfAbsent(host, hostChannel);
        if (existing != null) {
          hostChannel = existing;
        }
      }
      // Every service on the same host shares that host's channel and its chain, adding only its
      // own bound interceptor on top.
      serviceChannel = ClientInterceptors.intercept(hostChannel, Arrays.asList(new ClientInterceptor[] {dmf.n(new BoundCallLambda(service, 5))}));
      fdf existing = (fdf) ((ConcurrentHashMap) registry.serviceChannels).putIfAbsent(service, serviceChannel);
      if (existing != null) {
        serviceChannel = existing;
      }
    }
    fde callOptions = fde.a.f(fsg.b, fse.FUTURE);
    return new fsa(serviceChannel, callOptions);
  }
}
