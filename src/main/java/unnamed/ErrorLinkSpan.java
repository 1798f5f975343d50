/*
 * Acts on a click on the linked phrase of an account error message, using the owning fragment's
 * errorState: 1 opens network provider settings and then clicks the exit button, 4 opens a help
 * page, 6 runs a task on the fragment's executor and passes its result to ResultCallback, and any
 * other state does nothing.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;

final class ErrorLinkSpan extends ClickableSpan {
    final NotAllowAccountInfoFragment fragment;

    public ErrorLinkSpan(NotAllowAccountInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View widget) {
        NotAllowAccountInfoFragment fragment = this.fragment;

        if (fragment.errorState == 1) {
            fragment.startIntent(new Intent("android.settings.NETWORK_PROVIDER_SETTINGS"));
            // The click runs whatever listener exit_button has, just as a tap by the user would.
            fragment.A().requireViewById(R.id.exit_button).performClick();
        } else if (fragment.errorState == 4) {
            fragment.startIntent(new Intent("android.intent.action.VIEW", Uri.parse("https://g.co/pixel/vpn")));
        } else if (fragment.errorState == 6) {
            dmf.G(dmf.C(new CallableFactory(fragment, 11), fragment.executor), new ResultCallback(fragment, 2), fragment.executor);
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // The super call applies the default link style; the color is then replaced by the theme's
        // textColorSecondary.
        super.updateDrawState(ds);
        TypedValue typedValue = new TypedValue();
        this.fragment.t().getTheme().resolveAttribute(android.R.attr.textColorSecondary, typedValue, true);
        ds.setColor(this.fragment.t().getColor(typedValue.resourceId));
    }
}
