/*
 * Account observer for the VPN receiver that reacts only when accounts become available: it logs
 * whether the account check has completed, then stops observing and winds the receiver down. The
 * other callbacks do nothing.
 */
package unnamed;

import com.google.android.apps.privacy.wildlife.receiver.WildlifeVpnReceiver;

/**
 * {@link AccountObserver} that stops observing and shuts the receiver down once the available
 * accounts are set.
 */
public final class VpnAccountCallback implements AccountObserver {

  final WildlifeVpnReceiver receiver;

  public VpnAccountCallback(WildlifeVpnReceiver receiver) {
    this.receiver = receiver;
  }

  @Override
  public final void onStateChanged(AccountState state) {}

  @Override
  public final void onAccountsAvailable(ImmutableList accounts) {
    ((LogEntry) ((LogEntry) WildlifeVpnReceiver.logger.newLogEntry())
        .withLocation(
            "com/google/android/apps/privacy/wildlife/receiver/WildlifeVpnReceiver$1",
            "onAvailableAccountsSet",
            81,
            "WildlifeVpnReceiver.java"))
        .log("onAvailableAccountsSet() isAccountCheckCompleted : %b",
            receiver.networkMonitor.isAccountCheckCompleted());
    receiver.networkMonitor
        .removeObserver(receiver.networkCallback);
    // receiverRegistered is static, so clearing it affects every receiver instance, not just this
    // one.
    WildlifeVpnReceiver.receiverRegistered = false;
    receiver.vpnController.setActive(false);
    receiver.lifecycleRegistry.moveToState(LifecycleState.DESTROYED);
  }

  @Override
  public final void onNoAccounts() {}

  @Override
  public final void onDisconnected(AccountState state) {}
}
