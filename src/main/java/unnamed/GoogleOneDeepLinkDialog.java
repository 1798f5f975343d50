/*
 * Dialog base that opens a deep link in one specific installed app when that app's version is new
 * enough, and otherwise sends the user to the app's store listing. The link and the minimum
 * version come from the fragment arguments or saved state when the dialog is created, and are
 * written back to saved state so a recreated dialog can restore them. Subclasses call openDeepLink
 * to act on them.
 */
package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

abstract class GoogleOneDeepLinkDialog extends BaseAlertDialogFragment {

    private static final LogFactory logger = LogFactory.forClassName("com/google/android/apps/privacy/wildlife/settings/settingsui/fragment/GoogleOneDeepLinkDialog");

    public String premiumDeepLink;
    private long appVersionCode;
    /**
     * Created in a field initializer, so the launcher is registered before the fragment is
     * created.
     */
    private final ActivityLauncher launcher = registerForActivityResult(new StartActivityContract(), new PermissionResultCallback(6));

    public GoogleOneDeepLinkDialog() {
    }

    private final void openPlayStore() {
        // The market scheme opens the store app; when no app handles it, the same listing opens
        // over the web instead.
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.google.android.apps.subscriptions.red")));
        } catch (ActivityNotFoundException ignored) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.subscriptions.red")));
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        requireActivity().setTheme(R.style.PopupTheme);
        // Arguments win over saved state; with neither, the fields keep their defaults, null and
        // 0.
        Bundle args = this.arguments;
        if (args != null) {
            premiumDeepLink = args.getString("key_g1_premium_deep_link");
            // A missing key yields a very large minimum, so the version check in openDeepLink
            // fails and the store opens.
            appVersionCode = args.getLong("key_g1_app_version_for_deep_link", 2147483647L);
        } else if (savedInstanceState != null) {
            premiumDeepLink = savedInstanceState.getString("key_g1_premium_deep_link");
            appVersionCode = savedInstanceState.getLong("key_g1_app_version_for_deep_link", 2147483647L);
        }
        return super.onCreateDialog(savedInstanceState);
    }

    public final void openDeepLink(String deepLink) {
        boolean isInstalled;
        try {
            Context appContext = requireActivity().getApplicationContext();
            // Any failure, including the package not being installed, is logged and counts as not
            // ready, so the store opens instead of the link.
            isInstalled = appContext.getPackageManager().getPackageInfo("com.google.android.apps.subscriptions.red", 0).getLongVersionCode() >= appVersionCode;
        } catch (Exception e) {
            ObjectUtils.logError(logger.atSevere(), "Read GoogleOne package info failed.", "com/google/android/apps/privacy/wildlife/settings/settingsui/fragment/GoogleOneDeepLinkDialog", "isDeepLinkReadyGoogleOneInstalled", 'Y', "GoogleOneDeepLinkDialog.java", e);
            isInstalled = false;
        }
        if (isInstalled) {
            launcher.launch(new Intent("android.intent.action.VIEW").addCategory("android.intent.category.BROWSABLE").setData(Uri.parse(deepLink)));
            return;
        }
        openPlayStore();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putString("key_g1_premium_deep_link", premiumDeepLink);
        outState.putLong("key_g1_app_version_for_deep_link", appVersionCode);
    }
}
