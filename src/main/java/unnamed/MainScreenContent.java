/*
 * Builds the main settings screen as plain views in one column: a title, the VPN switch and a
 * clickable network bypass row. The switch takes its starting state from the activity's
 * settingsStore. When it is flipped, it writes the new value back and then calls the VpnSession
 * from the app graph. The activity's settingsStore must already be set when compose runs.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import com.google.android.apps.privacy.wildlife.settings.settingsui.NetworkBypassActivity;
import com.google.android.apps.privacy.wildlife.settings.settingsui.compose.MainSettingsComposeActivity;

/**
 * The Compose main settings screen: the VPN switch, kept in the settings store and applied by the
 * VPN session, and the network bypass entry.
 */
public final class MainScreenContent implements ComposableContent {
  private final MainSettingsComposeActivity activity;

  public MainScreenContent(MainSettingsComposeActivity activity, int changed) {
    this.activity = activity;
  }

  @Override
  public void compose(ViewGroup parent) {
    LinearLayout column = new LinearLayout(activity);
    column.setOrientation(LinearLayout.VERTICAL);
    // 16dp in pixels, used for the column and as the vertical padding of both rows.
    int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
    column.setPadding(padding, padding, padding, padding);
    TextView title = new TextView(activity);
    title.setText(R.string.compose_main_title);
    title.setTextSize(22);
    column.addView(title);
    Switch vpn = new Switch(activity);
    vpn.setText(R.string.compose_main_use_vpn);
    vpn.setTextSize(16);
    vpn.setPadding(0, padding, 0, padding);
    // Set before the listener is attached, so the starting state is not written back.
    vpn.setChecked(activity.settingsStore.getUseBuiltInVpn());
    vpn.setOnCheckedChangeListener(
        (button, isChecked) -> {
          activity.settingsStore.setUseBuiltInVpn(isChecked);
          ((VpnSession) AppComponent.from(activity).vpnSessionProvider.get()).setMonitoringEnabled(true);
        });
    column.addView(vpn);
    TextView bypass = new TextView(activity);
    bypass.setText(R.string.compose_main_network_bypass);
    bypass.setTextSize(16);
    bypass.setPadding(0, padding, 0, padding);
    // Opens NetworkBypassActivity through the navigator, which starts it from the currently
    // registered activity.
    bypass.setOnClickListener(v -> activity.navigator.navigate(NetworkBypassActivity.class));
    column.addView(bypass);
    parent.addView(column);
  }
}
