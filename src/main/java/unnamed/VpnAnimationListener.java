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
        // Mode 2 advances to 3 only here, and the preference then refreshes its illustration.
        if (preference.illustrationMode == 2) {
            preference.illustrationMode = 3;
            lottieView.c.b.removeAllListeners();
            lottieView.f(120, 189);
            lottieView.g(-1);
            lottieView.a();
            this.preference.updateIllustration();
            return;
        }
        if (preference.playingIllustration) {
            // The flag is cleared first so that a later end event skips this branch.
            preference.playingIllustration = false;
            lottieView.f(0, 50);
            lottieView.g(0);
            lottieView.a();
        }
    }
}
