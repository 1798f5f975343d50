// Lets the VPN receiver re-check the connection once the accounts are loaded.
package unnamed;

import com.google.android.apps.privacy.wildlife.receiver.WildlifeVpnReceiver;

public final class ReceiverStateListener implements AccountStateListener {
  private final WildlifeVpnReceiver receiver;

  public ReceiverStateListener(WildlifeVpnReceiver receiver) {
    this.receiver = receiver;
  }

  @Override
  public void onAccountsInitialized() {
    receiver.accountStateManager.removeListener(this);
    receiver.connectionController.onWifiStateChanged();
  }
}
