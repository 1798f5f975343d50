package unnamed;


import java.util.function.Consumer;

/**
 * Passes the stored flag value to each {@link VpnStatus} it receives.
 */
public final class FlagConsumer implements Consumer<VpnStatus> {

  public final boolean enabled;

  public FlagConsumer(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public void accept(VpnStatus callback) {
    callback.onFlagChanged(enabled);
  }

  /**
   * Runs this consumer first, then the given one.
   */
  public Consumer<VpnStatus> andThen(Consumer<? super VpnStatus> consumer) {
    return Consumer.super.andThen(consumer);
  }
}
