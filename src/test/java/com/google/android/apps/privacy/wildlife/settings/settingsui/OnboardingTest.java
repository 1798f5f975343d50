/*
 * Walks the onboarding screens of the app started as AccountsTest.App, whose provisioning and
 * subscriptions servers are stopped after every test. toAccountCheck opens OnboardActivity from
 * its intent and moves from the intro to the account-check step. addAccount puts an account on the
 * device once the account controller reports syncing. Several tests go through the account check
 * to the VPN step and its consent screen. Others jump to one step with setStep, or show dialogs
 * with fixed arguments through press and open and check which intents their buttons start. Started
 * intents are read from the activity's shadow, each read taking the next one, so a null read
 * proves nothing else was started.
 */
package com.google.android.apps.privacy.wildlife.settings.settingsui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountController;
import unnamed.AccountsTest;
import unnamed.AppComponent;
import unnamed.BaseOnboardActivity;
import unnamed.ConfirmDialogFragment;
import unnamed.ConfirmDialogFragment2;
import unnamed.DialogFragmentBase;
import unnamed.InfoDialog;
import unnamed.InfoDialogFragment;
import unnamed.NoticeDialog;
import unnamed.NotAllowAccountInfoFragment;
import unnamed.OnboardFragment;
import unnamed.R;
import unnamed.SettingsStore;
import unnamed.TutorialDialogFragment;
import unnamed.VpnHelpDialog;
import unnamed.VpnSettingsDialog;
import unnamed.VpnSettingsFragment;
import unnamed.d;

/** Onboarding jobs O1 to O5, on the app started with the server replacements. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountsTest.App.class)
public class OnboardingTest {
  private final AccountsTest.App app = (AccountsTest.App) RuntimeEnvironment.getApplication();

  @After
  public void tearDown() {
    // Both servers belong to the shared App instance, so each test stops them whether or not it
    // used them.
    app.provisioning.stop();
    app.subscriptions.stop();
  }

  /** Opens the onboarding by its intent and goes past the intro to the account check. */
  private OnboardFragment toAccountCheck() {
    // Each call builds a new activity, so the loop in the VPN-step test starts from the intro step
    // every time.
    Intent intent = new Intent(app, OnboardActivity.class);
    OnboardActivity activity = Robolectric.buildActivity(OnboardActivity.class, intent).setup().get();
    assertEquals(BaseOnboardActivity.STEP_INTRO, activity.getStep());
    // The intro step must be left by clicking intro_next. Idling the looper lets the step change
    // before it is asserted.
    activity.findViewById(unnamed.R.id.intro_next).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(BaseOnboardActivity.STEP_ACCOUNT_CHECK, activity.getStep());
    return (OnboardFragment) activity.getSupportFragmentManager().findFragmentByTag("onboard_step");
  }

  /** An account comes to the device once the app's first account sync is done. */
  private void addAccount() throws Exception {
    // The method reference serves as the condition AccountsTest.await polls.
    AccountsTest.await(((AccountController) AppComponent.from(app).accountControllerProvider.get())::isSyncing);
    Shadows.shadowOf(AccountManager.get(app)).addAccount(new Account("alice@example.com", "com.google"));
  }

  @Test
  public void noAccountShowsInfo_thenAnAccountAddedThroughTheFooterReachesTheVpnStep() throws Exception {
    // The network is brought up before the onboarding opens.
    AccountsTest.networkUp(app);
    OnboardFragment onboard = toAccountCheck();
    // No device account: the account check shows why the account can't be used.
    NotAllowAccountInfoFragment info = (NotAllowAccountInfoFragment) onboard.B().f("info");
    assertNotNull(info);
    TextView message = info.getView().findViewById(2131361843);
    assertFalse(message.getText().toString().isEmpty());

    // The footer opens the account chooser, where the user adds an account.
    onboard.A().findViewById(2131361851).performClick();
    // The footer click must start Android's ChooseTypeAndAccountActivity.
    Intent chooser = Shadows.shadowOf(onboard.A()).getNextStartedActivity();
    assertEquals("android.accounts.ChooseTypeAndAccountActivity", chooser.getComponent().getClassName());
    addAccount();
    // The "info" tag ends up holding a VpnSettingsFragment once the new account is accepted; await
    // polls until it does.
    AccountsTest.await(() -> onboard.B().f("info") instanceof VpnSettingsFragment);
  }

  @Test
  public void vpnStepNamesTheApp_andTurnOnOpensTheConsentScreenOnce() throws Exception {
    AccountsTest.networkUp(app);
    // One account is added before the loop, and both passes run with it.
    addAccount();
    // First without the notification permission, then with it (granted in the first run).
    for (boolean held : new boolean[] {false, true}) {
      OnboardFragment onboard = toAccountCheck();
      AccountsTest.await(() -> onboard.B().f("info") instanceof VpnSettingsFragment);
      Activity activity = onboard.A();
      TextView description = activity.findViewById(R.id.vpn_description1);
      // The text starts with two spaces, followed by vpn_description1 formatted with the app's
      // label.
      assertEquals("  " + activity.getString(R.string.vpn_description1, activity.getText(R.string.wildlife_label)),
          description.getText().toString());

      // Read to the end of the page ("More" scrolls it; the platform reports the scroll on its
      // next frame, which Robolectric does not draw): the button turns into "Turn on".
      onboard.actionButton.performClick();
      // Scrolling to the content child's height reaches the bottom. Calling the listener by hand
      // stands in for the frame that would report the scroll.
      onboard.scrollView.scrollTo(0, onboard.scrollView.getChildAt(0).getHeight());
      onboard.scrollListener.onScrollChanged();
      assertEquals(activity.getString(R.string.onboard_turn_on), onboard.actionLabel.getText().toString());
      onboard.actionButton.performClick();
      ShadowLooper.idleMainLooper();
      ShadowActivity shadow = Shadows.shadowOf(activity);
      if (!held) {
        // Only the permission prompt opens; the user allows it.
        ShadowActivity.PermissionsRequest prompt = shadow.getLastRequestedPermission();
        assertEquals("android.permission.POST_NOTIFICATIONS", prompt.requestedPermissions[0]);
        Intent started = shadow.getNextStartedActivityForResult().intent;
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started.getAction());
        // The permission request is the only activity started for result; the VPN consent comes
        // only after the result below.
        assertNull(shadow.getNextStartedActivityForResult());
        Shadows.shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        int[] granted = {PackageManager.PERMISSION_GRANTED};
        // The prompt's own request code and permissions are passed back with PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, granted);
      }
      // The VPN consent screen, once; consent ends onboarding with RESULT_OK.
      ShadowActivity.IntentForResult consent = shadow.getNextStartedActivityForResult();
      // filterEquals compares action, data, type, component and categories but not extras, so the
      // consent intent must match the one VpnService.prepare gives for this activity.
      assertTrue(consent.intent.filterEquals(VpnService.prepare(activity)));
      assertNull(shadow.getNextStartedActivityForResult());
      // RESULT_OK from the consent screen must finish the activity with RESULT_OK.
      shadow.receiveResult(consent.intent, Activity.RESULT_OK, null);
      assertTrue(activity.isFinishing());
      assertEquals(Activity.RESULT_OK, shadow.getResultCode());
      // Set up: the VPN setting is on and the first-time prompt is no longer due.
      SettingsStore settings = (SettingsStore) AppComponent.from(app).settingsStoreProvider.get();
      // After onboarding, the built-in VPN setting is on and the first-time prompt is no longer
      // due.
      assertTrue(settings.getUseBuiltInVpn() && !settings.shouldShowFirstTimePrompt());
    }
  }

  @Test
  public void addAccountStepStartsTheAddAccountFlow() {
    OnboardActivity activity = Robolectric.buildActivity(OnboardActivity.class).setup().get();
    // The step is set directly, so the intro and account check are skipped.
    activity.setStep(BaseOnboardActivity.STEP_ADD_ACCOUNT);
    ShadowLooper.idleMainLooper();
    TextView description = activity.findViewById(R.id.add_account_description);
    assertEquals(activity.getString(R.string.add_account_not_allowed_description), description.getText().toString());
    // The device has the account type's authenticator, which hands back its add-account screen.
    Shadows.shadowOf(AccountManager.get(activity)).addAuthenticator("com.google");
    activity.findViewById(R.id.add_account_button).performClick();
    ShadowLooper.idleMainLooper();
    assertNotNull(Shadows.shadowOf(activity).getNextStartedActivityForResult());
  }

  @Test
  public void setupWizardVariantReturnsNext() {
    Bundle wizard = new Bundle();
    wizard.putString("k", "v");
    // The wizard bundle, firstRun and theme extras must all be carried into the NEXT intent.
    Intent intent = new Intent().putExtra("wizardBundle", wizard).putExtra("firstRun", true).putExtra("theme", "glif");
    SetupWizardOnboardActivity activity = Robolectric.buildActivity(SetupWizardOnboardActivity.class, intent).setup().get();
    Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
    assertEquals("com.android.wizard.NEXT", next.getAction());
    // The default of 0 would fail this check, so the ResultCode extra must be present with value
    // 5.
    assertEquals(5, next.getIntExtra("com.android.setupwizard.ResultCode", 0));
    assertTrue(next.getBooleanExtra("firstRun", false));
    // Given a default of true, the check passes only if deferredSetup is present and false.
    assertFalse(next.getBooleanExtra("deferredSetup", true));
    assertEquals("v", next.getBundleExtra("wizardBundle").getString("k"));
    assertEquals("glif", next.getStringExtra("theme"));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void settingsStepButtonsOpenTheirDialogs() {
    OnboardActivity activity = Robolectric.buildActivity(OnboardActivity.class).setup().get();
    activity.setStep(BaseOnboardActivity.STEP_ACCOUNT_CHECK);
    // Setting the account-check step gives the "onboard_step" fragment that the settings fragment
    // is placed under.
    OnboardFragment onboard = (OnboardFragment) activity.getSupportFragmentManager().findFragmentByTag("onboard_step");
    // The VPN settings step, as the account check shows it for an allowed account.
    VpnSettingsFragment settings = new VpnSettingsFragment();
    new d(onboard.B()).m(2131362106, settings, "info").h();
    // After the looper runs, settings.getView() must be non-null for the button lookups below.
    ShadowLooper.idleMainLooper();
    View root = settings.getView();
    AlertDialog tutorial = open(settings, root, R.id.user_agreement_text, TutorialDialogFragment.class);
    // Each open call clicks a setting, checks the dialog class and closes the dialog. The texts
    // read afterwards come from the closed dialogs' views.
    assertEquals(activity.getString(R.string.vpn_tutorial_step, 3), text(tutorial, R.id.step3_text));
    AlertDialog info = open(settings, root, R.id.notification_setting, InfoDialogFragment.class);
    // The info dialog's text is string 2131951730 formatted with 2.
    assertEquals(activity.getString(2131951730, 2), text(info, 2131362001));
    AlertDialog help = open(settings, root, R.id.auto_start_setting, VpnHelpDialog.class);
    assertEquals(activity.getString(R.string.vpn_block_data_settings_subtext, activity.getString(R.string.content_main_heading_connect_trusted_wifi)),
        text(help, R.id.help_dialog_message_2));
    open(settings, root, R.id.private_dns_setting, InfoDialog.class);
    AlertDialog notice = open(settings, root, R.id.app_exclusion_setting, NoticeDialog.class);
    // The notice dialog must repeat the first message of the help dialog.
    assertEquals(text(help, R.id.help_dialog_message_1), text(notice, R.id.help_message));
    // Each one-button dialog only closes; none starts anything.
    assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
  }

  /** Clicks the button, checks the dialog it opened and presses its positive button. */
  private static AlertDialog open(VpnSettingsFragment settings, View root, int button, Class<?> type) {
    root.findViewById(button).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(type.isInstance(settings.B().f("dialog")));
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertFalse(dialog.isShowing());
    assertNull(settings.B().f("dialog"));
    return dialog;
  }

  /**
   * Throws if the id is missing from the dialog or its view is not a TextView.
   */
  private static String text(AlertDialog dialog, int id) {
    return ((TextView) dialog.findViewById(id)).getText().toString();
  }

  @Test
  public void upgradeAndSettingsDialogButtonsAct() {
    OnboardActivity activity = Robolectric.buildActivity(OnboardActivity.class).setup().get();
    ShadowActivity shadow = Shadows.shadowOf(activity);
    // Subscriptions app missing: "open" goes to its store page.
    press(activity, new ConfirmDialogFragment(), AlertDialog.BUTTON_POSITIVE);
    assertEquals("market://details?id=com.google.android.apps.subscriptions.red", shadow.getNextStartedActivity().getDataString());
    // Installed, but older than the version the deep link needs: still the store page.
    PackageInfo app = new PackageInfo();
    app.packageName = "com.google.android.apps.subscriptions.red";
    app.setLongVersionCode(41);
    Shadows.shadowOf(activity.getPackageManager()).installPackage(app);
    press(activity, new ConfirmDialogFragment2(), AlertDialog.BUTTON_NEGATIVE);
    assertEquals("market://details?id=com.google.android.apps.subscriptions.red", shadow.getNextStartedActivity().getDataString());
    // New enough: the deep link opens in the app; "got it" and "not now" open nothing.
    app.setLongVersionCode(42);
    // Installing again with version 42 replaces the 41 entry for the same package.
    Shadows.shadowOf(activity.getPackageManager()).installPackage(app);
    press(activity, new ConfirmDialogFragment2(), AlertDialog.BUTTON_NEGATIVE);
    assertEquals("g1://premium", shadow.getNextStartedActivity().getDataString());
    press(activity, new ConfirmDialogFragment2(), AlertDialog.BUTTON_POSITIVE);
    press(activity, new ConfirmDialogFragment(), AlertDialog.BUTTON_NEGATIVE);
    // Each earlier assertion took its intent, so a null here shows that neither of the two presses
    // above started anything.
    assertNull(shadow.getNextStartedActivity());

    // The VPN settings dialog: its settings button opens the system VPN settings, "got it" nothing.
    press(activity, new VpnSettingsDialog(), AlertDialog.BUTTON_NEGATIVE);
    assertNull(shadow.getNextStartedActivity());
    press(activity, new VpnSettingsDialog(), AlertDialog.BUTTON_POSITIVE);
    // For this dialog the positive button, not the negative, starts the system VPN settings.
    assertEquals("android.settings.VPN_SETTINGS", shadow.getNextStartedActivity().getAction());
  }

  private static void press(OnboardActivity activity, DialogFragmentBase dialog, int button) {
    // The same deep link and required version (42) go to every dialog. The subscriptions dialogs
    // read them, and for the other dialogs they go unused.
    Bundle args = new Bundle();
    args.putString("key_g1_premium_deep_link", "g1://premium");
    args.putLong("key_g1_app_version_for_deep_link", 42);
    dialog.Z(args);
    dialog.n(activity.getSupportFragmentManager(), "dialog");
    ShadowLooper.idleMainLooper();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    ShadowLooper.idleMainLooper();
  }

  @Test
  public void allowPermissionShowsTextAndButtons() {
    AllowPermissionActivity activity = Robolectric.buildActivity(AllowPermissionActivity.class).setup().get();
    TextView text = activity.findViewById(2131362690);
    assertEquals(activity.getString(2131952257), text.getText().toString());
    // Only the presence of click listeners on the two buttons is checked; neither is clicked.
    assertTrue(activity.findViewById(2131362231).hasOnClickListeners());
    assertTrue(activity.findViewById(2131361894).hasOnClickListeners());
  }
}
