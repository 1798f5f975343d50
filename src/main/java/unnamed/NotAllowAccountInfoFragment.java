/*
 * Shows an account error message chosen by an error state, and makes a link phrase inside it
 * clickable through ErrorLinkSpan. The state and the invalid account name come from the arguments,
 * or else from saved state, and h writes them back so the page can be recreated. ErrorLinkSpan
 * reads errorState and calls startIntent, so both must stay reachable from that class.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class NotAllowAccountInfoFragment extends HiltInjectedBypassFragment {
    public static final efx logger = efx.i("com/google/android/apps/privacy/wildlife/settings/settingsui/fragment/NotAllowAccountInfoFragment");
    public DauLogger dauLogger;
    public epk executor;
    public VpnSession vpnSession;
    public AccountController accountController;
    /**
     * Only 1, 4 and 6 get their own text and link action; any other value shows the generic
     * message.
     */
    public int errorState;
    public PhenotypeConfig phenotypeConfig;
    public String invalidAccountAuth = "";

    public final me resultLauncher = G(new mn(), new ActivityResultHandler(this, 4));

    public NotAllowAccountInfoFragment() {
    }

    /**
     * Changes the view only when linkText occurs in text, and then links only its first
     * occurrence; for example "Check your network" with link "network" gives a span from 11 to 18.
     * If the phrase is missing, the view keeps the generic text that E set.
     */
    private final void setLinkedText(TextView errorInfo, int textRes, int linkStringRes) {
        String text = this.v().getString(textRes);
        String linkText = this.v().getString(linkStringRes);
        SpannableStringBuilder linkedText = new SpannableStringBuilder(text);
        if (text.contains(linkText)) {
            ErrorLinkSpan errorLinkSpan = new ErrorLinkSpan(this);
            int spanStartIndex = text.indexOf(linkText);
            int spanEndIndex = linkText.length() + spanStartIndex;
            linkedText.setSpan(errorLinkSpan, spanStartIndex, spanEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            errorInfo.setText(linkedText);
            // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
            errorInfo.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public final View E(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.E(inflater, container, savedInstanceState);
        Bundle bundle = this.p;
        // Arguments take priority over saved state; with neither, state 0 and an empty name are
        // used.
        if (bundle != null) {
            this.errorState = bundle.getInt("state_error_key", 0);
            this.invalidAccountAuth = bundle.getString("key_invalid_account_auth", "");
        } else if (savedInstanceState != null) {
            this.errorState = savedInstanceState.getInt("state_error_key", 0);
            this.invalidAccountAuth = savedInstanceState.getString("key_invalid_account_auth", "");
        } else {
            this.errorState = 0;
            this.invalidAccountAuth = "";
        }

        View child = inflater.inflate(R.layout.fragment_not_allow_account_info, container, false);
        TextView errorInfo = (TextView) child.requireViewById(R.id.account_error_info);
        // Set first, so the generic message remains whenever setLinkedText finds no link phrase.
        errorInfo.setText(this.v().getString(R.string.account_error_generic));

        int state = this.errorState;
        if (state == 1) {
            this.setLinkedText(errorInfo, R.string.account_error_no_network, R.string.account_error_link_network);
        } else if (state == 4) {
            this.setLinkedText(errorInfo, R.string.account_error_not_eligible, R.string.account_error_link_learn_more);
        } else if (state == 6) {
            this.setLinkedText(errorInfo, R.string.account_error_auth, R.string.account_error_link_sign_in);
        } else {
            String string = this.v().getString(R.string.account_error_generic);
            errorInfo.setText(string);
        }

        return child;
    }

    @Override
    public final void h(Bundle outState) {
        outState.putInt("state_error_key", this.errorState);
        outState.putString("key_invalid_account_auth", this.invalidAccountAuth);
    }

    public final void startIntent(Intent intent) {
        // NEW_TASK allows starting from a context that is not an activity; CLEAR_TASK, which works
        // only with NEW_TASK, clears the target's existing task first.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Context context = this.t();
        context.startActivity(intent);
    }
}
