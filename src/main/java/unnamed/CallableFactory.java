package unnamed;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.net.VpnProfileState;
import android.os.Bundle;
import android.os.UserManager;
import android.provider.Settings;
import java.util.concurrent.Callable;

/**
 * The background lookups submitted by their owners, chosen by kind: 7 the device's Google
 * accounts (PhosphorAccountSync), 8 the VPN service helper's answer, 11 the intent that lets the
 * user fix the account's sign-in (NotAllowAccountInfoFragment), 12 the carrier app list and 14
 * the always-on VPN state (VpnSettingsViewModel).
 */
public final class CallableFactory implements Callable {
  private final Object target;
  private final int kind;

  public CallableFactory(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public Object call() {
    switch (kind) {
      case 7: {
        Context context = ((PhosphorAccountSync) target).context;
        return java.util.Arrays.asList(AccountManager.get(context).getAccountsByType("com.google"));
      }
      case 8:
        return ((VpnServiceHelper) target).query();
      case 11:
        return new Intent(Settings.ACTION_SYNC_SETTINGS)
            .putExtra("account_types", new String[] {"com.google"});
      case 12:
        return ((VpnSettingsViewModel) target).vpnHelperState.getCarrierAppList();
      default: {
        VpnSettingsViewModel model = (VpnSettingsViewModel) target;
        Context context = model.context;
        // Another app's always-on VPN: set in the VPN settings (VM), and enforced when the user
        // may not change VPN settings (device policy, DPM).
        String alwaysOnApp = Settings.Secure.getString(context.getContentResolver(), "always_on_vpn_app");
        VpnProfileState state = model.settings.getVpnProfileState();
        boolean ours = alwaysOnApp == null
            || alwaysOnApp.equals(context.getPackageName())
            || (state != null && state.isAlwaysOn());
        boolean byPolicy = context.getSystemService(UserManager.class)
            .hasUserRestriction(UserManager.DISALLOW_CONFIG_VPN);
        Bundle bundle = new Bundle();
        bundle.putBoolean("hasOtherAlwaysOnVpnInVm", !ours);
        bundle.putBoolean("hasOtherAlwaysOnVpnInDpm", !ours && byPolicy);
        return bundle;
      }
    }
  }
}
