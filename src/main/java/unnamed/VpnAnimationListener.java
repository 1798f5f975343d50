/*
 * Animation-end listener that moves a VPN preference's Lottie view between animation phases,
 * driven by the preference's state and its intro-skip flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.privacy.wildlife.settings.settingsui.VpnConnectionPreference;

public final class VpnAnimationListener extends AnimatorListenerAdapter {

    final LottieAnimationView lottieView;
    final VpnConnectionPreference preference;

    public VpnAnimationListener(VpnConnectionPreference preference, LottieAnimationView lottieView) {
        super();
        this.lottieView = lottieView;
        this.preference = preference;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        VpnConnectionPreference preference = this.preference;
        // State 2 advances to 3 and the view is reconfigured and restarted; the return keeps the
        // intro-skip branch from also running on this end.
        if (preference.state == 2) {
            preference.state = 3;
            lottieView.c.c.removeAllListeners();
            lottieView.j(120, 189);
            lottieView.l(-1);
            lottieView.d();
            this.preference.d();
            return;
        }
        if (preference.introSkipped) {
            // Cleared so this branch runs once per skip.
            preference.introSkipped = false;
            lottieView.j(0, 50);
            lottieView.l(0);
            lottieView.d();
        }
    }
}
