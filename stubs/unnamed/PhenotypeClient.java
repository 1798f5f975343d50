// Stand-in for the shrunk RPC client the account-eligibility sync talks through: a channel that
// hands each call to the channel its provider gives (the one to the provisioning server), made on
// first use.
package unnamed;

public final class PhenotypeClient extends ffi {
  private final BindingFactory channelProvider;
  private volatile fdf channel;

  public PhenotypeClient(BindingFactory channelProvider) {
    this.channelProvider = channelProvider;
  }

  private fdf channel() {
    if (channel == null) {
      synchronized (this) {
        if (channel == null) {
          channel = (fdf) channelProvider.get();
        }
      }
    }
    return channel;
  }

  @Override
  public UnaryCall a(ffw method, fde options) {
    return channel().a(method, options);
  }

  @Override
  public String b() {
    return channel().b();
  }

  @Override
  public void shutdown() {
    if (channel instanceof ffi) {
      ((ffi) channel).shutdown();
    }
  }
}
