/*
 * Shows a screen saying accounts can't be added here, with a button, and holds the account-manager
 * callback that turns a returned bundle into a started activity. The callback reads an intent from
 * the bundle and starts it through a result launcher that onCreate registers, so the callback
 * needs onCreate to have run. A missing intent or a failed request is logged and nothing starts.
 */
package unnamed;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;

public final class AddAccountFragment extends HiltComponentFragment {

    private static final LogFactory logger = LogFactory.forClassName("com/google/android/apps/privacy/wildlife/settings/settingsui/fragment/AddAccountFragment");
    private ActivityLauncher addAccountLauncher;
    /**
     * getResult blocks until the account-manager request ends and throws for authenticator, IO or
     * cancel failures, all of which are caught below.
     */
    public final AccountManagerCallback accountCallback = new AccountManagerCallback() {
        public final void run(AccountManagerFuture future) {
            try {
                Bundle bundle = (Bundle) future.getResult();
                Intent intent = (Intent) bundle.getParcelable("intent");
                if (intent == null) {
                    ((LogRecordBuilder) ((LogRecordBuilder) AddAccountFragment.logger.atWarning()).withLogSite("com/google/android/apps/privacy/wildlife/settings/settingsui/fragment/AddAccountFragment", "<init>", 37, "AddAccountFragment.java")).log("Cannot launch add account flow, intent is null.");
                } else {
                    // addAccountLauncher is set only in onCreate, so a result must arrive after
                    // that call.
                    addAccountLauncher.launch(intent);
                }
            } catch (AuthenticatorException | IOException | OperationCanceledException e) {
                ObjectUtils.logError(logger.atSevere(), "Failed to add account.", "com/google/android/apps/privacy/wildlife/settings/settingsui/fragment/AddAccountFragment", "<init>", '+', "AddAccountFragment.java", e);
            }
        }
    };

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_add_account_not_allowed, container, false);
        view.requireViewById(R.id.add_account_button).setOnClickListener(new ClickHandler2(this, 10, null));
        ((TextView) view.requireViewById(R.id.add_account_description)).setText(getResources().getString(R.string.add_account_not_allowed_description));
        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launcher is registered here so the callback above has something to launch the
        // add-account intent with.
        addAccountLauncher = registerForActivityResult(new StartActivityContract(), new PermissionResultCallback(4));
    }
}
