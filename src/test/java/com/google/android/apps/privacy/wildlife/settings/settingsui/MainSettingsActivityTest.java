/*
 * Drives MainSettingsActivity as a signed-in, already-onboarded user and checks the screen's text,
 * its switch, its status card, its rows and its menu, plus how the launch action is logged.
 * onboardedUser writes the onboarding flags and the VPN setting through the app's component before
 * any activity starts. launch builds the activity for a given intent action and runs the main
 * looper. screen flattens visible text for assertions, tapRow clicks the clickable ancestor of a
 * titled row, and tapCardAndAwait polls until the status card's title matches. Stores, repository
 * and VPN session are fetched from AppComponent.from(context), so they are shared by the test and
 * the activity.
 */
package com.google.android.apps.privacy.wildlife.settings.settingsui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.VpnManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;
import com.google.android.libraries.social.licenses.LicenseMenuActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountController;
import unnamed.AccountsTest;
import unnamed.NetworkTrustTest;
import unnamed.AppComponent;
import unnamed.SettingsStore;
import unnamed.VpnProfileConfig;
import unnamed.VpnRepository;
import unnamed.VpnSettingsStore;
import unnamed.WildlifeVpnManagerImpl;
import unnamed.WorkScheduler;
import unnamed.WorkSchedulerImpl;

/** Main settings jobs M1 to M6, on a device whose settings point the app at the server replacements. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountsTest.App.class)
public class MainSettingsActivityTest {

  private Context context;

  /**
   * The flags are written with commit, which writes synchronously, so they are in place before
   * launch reads them. With them set, m1 expects the activity to start no other activity.
   */
  @Before
  public void onboardedUser() {
    context = RuntimeEnvironment.getApplication();
    SettingsStore store = (SettingsStore) AppComponent.from(context).settingsStoreProvider.get();
    ((SharedPreferences) store.preferences).edit()
        .putBoolean("feature_onboard_education_shown", true)
        .putBoolean("use_built_in_vpn", true)
        .commit();
    store.markFirstTimePromptShown();
    ((VpnSettingsStore) AppComponent.from(context).vpnSettingsStoreProvider.get()).setVpnEnabled(true);
  }

  /**
   * setup() takes the activity through create, start, resume and visible. Idling the main looper
   * afterwards runs work posted during startup before the test inspects views.
   */
  private MainSettingsActivity launch(String action) {
    MainSettingsActivity activity =
        Robolectric.buildActivity(MainSettingsActivity.class, new Intent(action)).setup().get();
    ShadowLooper.idleMainLooper();
    return activity;
  }

  /**
   * Depth-first walk that adds each visible TextView's text, including Buttons and Switches, which
   * extend TextView. A view that is not VISIBLE is skipped together with its whole subtree, so
   * text under a hidden parent never appears.
   */
  private static void texts(View view, List<String> out) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }

  /**
   * Joins the texts one per line. The m1 assertions pass the result as their message, so a failure
   * prints all the visible text.
   */
  private static String screen(MainSettingsActivity activity) {
    List<String> out = new ArrayList<>();
    texts(activity.getWindow().getDecorView(), out);
    return String.join("\n", out);
  }

  @Test
  public void m1_onboardedUserSeesTheScreen() {
    MainSettingsActivity activity = launch(Intent.ACTION_MAIN);
    // With onboarding already marked as shown, launch must start no other activity.
    assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    MainSettingFragment fragment = activity.findMainFragment();
    assertNotNull(fragment);
    String text = screen(activity);
    assertTrue(text, text.contains("Use VPN"));
    assertTrue(text, text.contains("About the VPN"));
    assertTrue(text, text.contains("Learn more"));
  }

  /** Taps the row of the screen that shows the given title. */
  private static void tapRow(MainSettingsActivity activity, String title) {
    // findViewsWithText needs an ArrayList<View>; the cast through List<?> satisfies the type. The
    // list really is an ArrayList, so the cast holds. The match is a case-insensitive contains,
    // and rows.get(0) throws if no view shows the title.
    List<View> rows = new ArrayList<>();
    activity.getWindow().getDecorView().findViewsWithText((ArrayList<View>) (List<?>) rows, title, View.FIND_VIEWS_WITH_TEXT);
    View row = rows.get(0);
    // The text view itself may carry no listener, so the loop climbs parents until one has a
    // listener. If none does, the walk leaves the view tree at the window root and the cast fails.
    while (!row.hasOnClickListeners()) {
      row = (View) row.getParent();
    }
    row.performClick();
  }

  @Test
  public void m2_mainSwitchTurnsTheVpnOnAndOffUnlessTheNetworkIsTrusted() throws Exception {
    // Background location is granted and allowed in settings before Wi-Fi networks are joined. The
    // trusted-network case at the end of this test runs on these settings.
    Shadows.shadowOf((android.app.Application) context).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    SettingsStore settings = (SettingsStore) AppComponent.from(context).settingsStoreProvider.get();
    settings.setAllowUseGrantedLocationPermission(true);
    AccountController accounts = AccountsTest.signedIn(context, "alice@example.com", "bob@example.com");
    ((VpnRepository) AppComponent.from(context).vpnRepositoryProvider.get()).insertTrustedNetwork(7, 1, "\"home\"").get();
    VpnManager vpnManager = context.getSystemService(VpnManager.class);
    NetworkTrustTest.joinWifi(context, "cafe", 8);
    AccountsTest.await(() -> vpnManager.getProvisionedVpnProfileState() != null);
    MainSettingsActivity activity = launch(Intent.ACTION_MAIN);
    Switch toggle = activity.findViewById(android.R.id.switch_widget);

    // The first click turns the switch off. The VPN profile state going back to null and the
    // setting reading false both confirm it.
    toggle.performClick();
    AccountsTest.await(() -> vpnManager.getProvisionedVpnProfileState() == null);
    assertFalse(settings.getUseBuiltInVpn());
    toggle.performClick();
    // The second click turns the VPN back on. Button 0 means nothing is tapped, and the card is
    // only awaited until it shows the same title that m3 reaches when card.connected turns true.
    tapCardAndAwait(activity, 0, 2131952281);
    TextView summary = activity.findViewById(R.id.preference_vpn_connection_summary);
    // Two accounts are signed in; the summary must name the one the controller reports as
    // selected.
    assertTrue(summary.getText().toString().contains(accounts.getSelectedAccount().accountName));
    // The setting's change reached the session: one active-user work is queued.
    assertEquals(1, ((WorkSchedulerImpl) WorkScheduler.getInstance(context)).getPendingWork().stream()
        .filter(work -> work.tags.contains("work_request_for_log_active_users")).count());
    // The switch is turned off again so that the next switch-on happens while the device is at the
    // trusted network.
    toggle.performClick();
    AccountsTest.await(() -> vpnManager.getProvisionedVpnProfileState() == null);

    // At a trusted network, switching on leaves the VPN off.
    NetworkTrustTest.joinWifi(context, "home", 7);
    toggle.performClick();
    WildlifeVpnManagerImpl vpn = (WildlifeVpnManagerImpl) AppComponent.from(context).vpnSessionProvider.get();
    // The test waits until the session has seen network 7 before asserting a null state. Without
    // that wait, a null state could only mean the VPN had not started yet.
    AccountsTest.await(() -> vpn.lastNetworkId == 7);
    assertTrue(settings.getUseBuiltInVpn());
    assertNull(vpnManager.getProvisionedVpnProfileState());
  }

  /** Taps the card's button (unless the button is 0) and waits for the card to show the given title. */
  private static void tapCardAndAwait(MainSettingsActivity activity, int button, int title) throws Exception {
    // Polls up to 200 times, idling the main looper and sleeping 25 ms each round, so posted UI
    // updates can land. If the title never matches, the final assertEquals reports the expected
    // and the shown text.
    if (button != 0) {
      activity.findViewById(button).performClick();
    }
    TextView shown = null;
    for (int i = 0; i < 200; i++) {
      ShadowLooper.idleMainLooper();
      shown = activity.findViewById(R.id.preference_vpn_connection_title);
      if (shown.getText().toString().equals(activity.getString(title))) {
        return;
      }
      Thread.sleep(25);
    }
    assertEquals(activity.getString(title), shown.getText().toString());
  }

  @Test
  public void m3_statusCardResumesAndPausesTheVpn() throws Exception {
    // One signed-in account is enough here; the card starts with connected false.
    AccountsTest.signedIn(context, "user@example.com");
    VpnRepository repository = (VpnRepository) AppComponent.from(context).vpnRepositoryProvider.get();
    MainSettingsActivity activity = launch(Intent.ACTION_MAIN);
    VpnConnectionPreference card = activity.findMainFragment().vpnConnectionPreference;
    assertFalse(card.connected);

    // Tap one connects: the title becomes 2131952281 and connected turns true. Tap two shows
    // 2131952284, the button reads 2131952185 and the stored vpnState is 0. Tap three returns to
    // 2131952281 with vpnState 1.
    tapCardAndAwait(activity, R.id.preference_vpn_connection_action_button_old, 2131952281);
    assertTrue(card.connected);
    tapCardAndAwait(activity, R.id.preference_vpn_connection_action_button_old, 2131952284);
    Button resume = activity.findViewById(R.id.preference_vpn_connection_action_button_old);
    assertEquals(activity.getString(2131952185), resume.getText().toString());
    // loadState() is waited on with get(), so the assertion sees the stored value, not a pending
    // one.
    assertEquals(0, ((VpnProfileConfig) repository.loadState().get()).vpnState);
    tapCardAndAwait(activity, R.id.preference_vpn_connection_action_button_old, 2131952281);
    assertEquals(1, ((VpnProfileConfig) repository.loadState().get()).vpnState);
  }

  @Test
  public void m4_networkBypassEntryOpensTheBypassScreen() {
    MainSettingsActivity activity = launch(Intent.ACTION_MAIN);
    MainSettingFragment fragment = activity.findMainFragment();
    // onPreferenceClick is called directly with the fragment's bypass preference rather than
    // through a view click.
    fragment.onPreferenceClick(fragment.networkBypassPreference);
    // getNextStartedActivity also removes the intent it returns, so the lockdown check below sees
    // only the intent started by tapRow.
    Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
    assertEquals(NetworkBypassActivity.class.getName(), next.getComponent().getClassName());
    tapRow(activity, activity.getString(R.string.vpn_lockdown_title));
    assertEquals("com.google.android.settings.action.VPN_LOCKDOWN",
        Shadows.shadowOf(activity).getNextStartedActivity().getAction());
  }

  @Test
  public void m5_menuOpensTheLicences() {
    MainSettingsActivity activity = launch(Intent.ACTION_MAIN);
    // The menu item is clicked through the shadow by its id; the activity must then start the
    // licence screen.
    Shadows.shadowOf(activity).clickMenuItem(2131362191);
    Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
    assertEquals(LicenseMenuActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void m6_launchActionIsLoggedAsDeeplinkSource() {
    // The quick-settings tile preferences action is passed as the launch intent, and the metrics
    // logger must record it as "deeplink_source:3".
    MainSettingsActivity activity = launch("android.service.quicksettings.action.QS_TILE_PREFERENCES");
    assertTrue(activity.metricsLogger.getEvents().contains("deeplink_source:3"));
  }
}
