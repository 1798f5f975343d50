package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.google.android.apps.privacy.wildlife.settings.settingsui.MainSettingFragment;

/**
 * Kind 7 is a button of the allow-permission screen, handled as ClickHandler2 handles them (its
 * kind 4). Kind 8 is the main screen's account disc: it opens the device's account settings.
 */
public final class ClickListenerLambda implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public ClickListenerLambda(Object target, int kind, Object unused) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 7) {
            new ClickHandler2(target, 4, null).onClick(view);
            return;
        }
        MainSettingFragment fragment = (MainSettingFragment) target;
        fragment.metricsLogger.logClick(8);
        Activity activity = fragment.requireActivity();
        activity.startActivity(new Intent(Settings.ACTION_SYNC_SETTINGS));
    }
}
