/*
 * Clickable text span on a VPN preference whose type picks the action: 1 opens the system
 * network-provider settings, 2 to 4 open a help web page, and any other type only logs.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;

import com.google.android.apps.privacy.wildlife.settings.settingsui.VpnConnectionPreference;

public final class VpnLinkSpan extends ClickableSpan {

    final int type;
    final VpnConnectionPreference preference;

    public VpnLinkSpan(VpnConnectionPreference preference, int type) {
        super();
        this.type = type;
        this.preference = preference;
    }

    @Override
    public final void onClick(View widget) {
        int type = this.type;
        if (type == 1) {
            VpnConnectionPreference preference = this.preference;
            // NEW_TASK lets a non-activity context start the screen; CLEAR_TASK clears the target
            // task first.
            Intent intent = new Intent("android.settings.NETWORK_PROVIDER_SETTINGS").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            preference.context.startActivity(intent);
            return;
        }
        if (type != 2 && type != 3 && type != 4) {
            VpnConnectionPreference.LOG.b().i("com/google/android/apps/privacy/wildlife/settings/settingsui/VpnConnectionPreference$2", "onClick", 365, "VpnConnectionPreference.java").q("onClick() do nothing.");
            return;
        }
        VpnConnectionPreference preference = this.preference;
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://g.co/pixel/vpn")).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        preference.context.startActivity(intent);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // super applies the default link styling; only the color is replaced after it.
        super.updateDrawState(ds);
        // resolveAttribute with resolveRefs true yields the color's resource id, which getColor
        // then reads, so the link text follows the theme's secondary text color.
        TypedValue typedValue = new TypedValue();
        preference.context.getTheme().resolveAttribute(android.R.attr.textColorSecondary, typedValue, true);
        ds.setColor(preference.context.getColor(typedValue.resourceId));
    }
}
