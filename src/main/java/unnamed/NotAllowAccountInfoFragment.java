package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Explains why the account cannot be used. errorState picks the message and which part of it
 * becomes a link.
 */
public final class NotAllowAccountInfoFragment extends HiltInjectedBypassFragment {
    public static final efx logger = efx.i("com/google/android/apps/privacy/wildlife/settings/settingsui/fragment/NotAllowAccountInfoFragment");
    public DauLogger settingsController;
    public epk accountManager;
    public VpnSession eventLogger;
    public AccountController accountController;
    public int errorState;
    public PhenotypeConfig flagsStore;
    /**
     * Starts empty so it is never null before the arguments are read.
     */
    public String invalidAccountAuth = "";

    public final me resultLauncher = G(new mn(), new ActivityResultHandler(this, 4));

    public NotAllowAccountInfoFragment() {
    }

    /**
     * Links only the first occurrence of the link text. If the link text is absent, the TextView
     * keeps its current text and no link is attached.
     */
    private final void setLinkedText(TextView errorInfo, int testStringRes, int linkStringRes) {
        String string1 = this.v().getString(testStringRes);
        String string2 = this.v().getString(linkStringRes);
        SpannableStringBuilder ssb = new SpannableStringBuilder(string1);
        if (string1.contains(string2)) {
            ErrorLinkSpan errorLinkSpan = new ErrorLinkSpan(this);
            int spanStartIndex = string1.indexOf(string2);
            // End is exclusive: a link of length 8 found at index 10 spans 10..18.
            int spanEndIndex = string2.length() + spanStartIndex;
            ssb.setSpan(errorLinkSpan, spanStartIndex, spanEndIndex, 33);
            errorInfo.setText(ssb);
            // Without LinkMovementMethod, taps on a ClickableSpan are not delivered.
            errorInfo.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public final View E(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.E(inflater, container, savedInstanceState);
        // Arguments take precedence. Saved state is used only when no arguments were set. Missing
        // keys give state 0 and an empty auth string.
        Bundle bundle = this.p;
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

        View child = inflater.inflate(2131558499, container, false);
        TextView errorInfo = (TextView) child.requireViewById(2131361843);
        // Generic text first. States 1, 4 and 6 replace it only when their link text is found.
        errorInfo.setText(this.v().getString(2131951692));

        int i = this.errorState;
        if (i == 1) {
            this.setLinkedText(errorInfo, 2131951690, 2131951941);
        } else if (i == 4) {
            this.setLinkedText(errorInfo, 2131951693, 2131951818);
        } else if (i == 6) {
            this.setLinkedText(errorInfo, 2131951952, 2131952042);
        } else {
            String string = this.v().getString(2131951692);
            errorInfo.setText(string);
        }

        return child;
    }

    @Override
    public final void h(Bundle outState) {
        // Read back in E only when the fragment has no arguments.
        outState.putInt("state_error_key", this.errorState);
        outState.putString("key_invalid_account_auth", this.invalidAccountAuth);
    }

    public final void startIntent(Intent intent) {
        // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK.
        intent.addFlags(268468224);
        Context context = this.t();
        context.startActivity(intent);
    }
}
