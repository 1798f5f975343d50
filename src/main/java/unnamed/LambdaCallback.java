// A callback bound to its owner. For the tile service it refreshes the tile. For the main settings
// fragment, as the main switch's listener it applies the switch, and as the connection card's
// listener it reloads the VPN connections.
package unnamed;

import android.widget.CompoundButton;

import com.google.android.apps.privacy.wildlife.quicksettings.WildlifeVpnTileService;
import com.google.android.apps.privacy.wildlife.settings.settingsui.MainSettingFragment;

public final class LambdaCallback implements Runnable, CompoundButton.OnCheckedChangeListener {
  public final Object owner;
  public final Object extra;

  public LambdaCallback(Object owner) {
    this(owner, null);
  }

  public LambdaCallback(Object owner, Object extra) {
    this.owner = owner;
    this.extra = extra;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    if (owner instanceof MainSettingFragment) {
      ((MainSettingFragment) owner).onVpnToggled(isChecked);
    }
  }

  @Override
  public void run() {
    if (owner instanceof WildlifeVpnTileService) {
      ((WildlifeVpnTileService) owner).getController().updateTile();
    } else if (owner instanceof MainSettingFragment) {
      MainSettingFragment fragment = (MainSettingFragment) owner;
      fragment.updateVpnConnections(fragment.isVpnSettingOn(), 0);
    }
  }
}
