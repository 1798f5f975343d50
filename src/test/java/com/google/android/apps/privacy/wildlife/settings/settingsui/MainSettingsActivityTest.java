package com.google.android.apps.privacy.wildlife.settings.settingsui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountController;
import unnamed.AppComponent;
import unnamed.ProvisioningServer;
import unnamed.SettingsStore;
import unnamed.VpnProfileConfig;
import unnamed.VpnRepository;
import unnamed.VpnSettingsStore;

/** Main settings jobs M1 to M6. */
@RunWith(RobolectricTestRunner.class)
public class MainSettingsActivityTest {

  private Context context;

  @Before
  public void onboardedUser() {
    context = RuntimeEnvironment.getApplication();
    SettingsStore store = (SettingsStore) AppComponent.from(context).settingsStoreProvider.get();
    ((SharedPreferences) store.preferences).edit()
        .putBoolean("feature_onboard_education_shown", true)
        .putBoolean("use_built_in_vpn", true)
        .commit();
    ((VpnSettingsStore) AppComponent.from(context).vpnSettingsStoreProvider.get()).setVpnEnabled(true);
  }

  private MainSettingsActivity launch(String action) {
    MainSettingsActivity activity =
        Robolectric.buildActivity(MainSettingsActivity.class, new Intent(action)).setup().get();
    ShadowLooper.idleMainLooper();
    return activity;
  }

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

  private static String screen(MainSettingsActivity activity) {
    List<String> out = new ArrayList<>();
    texts(activity.getWindow().getDecorView(), out);
    return String.join("\n", out);
  }

  @Test
  public void m1_onboardedUserSeesTheScreen() {
    MainSettingsActivity activity = launch(Intent.ACTION_MAIN);
    assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    MainSettingFragment fragment = activity.findMainFragment();
    assertNotNull(fragment);
    String text = screen(activity);
    assertTrue(text, text.contains("Use VPN"));
    assertTrue(text, text.contains("About the VPN"));
    assertTrue(text, text.contains("Learn more"));
  }

  @Test
  public void m2_mainSwitchPersistsTheSetting() {
    MainSettingsActivity activity = launch(Intent.ACTION_MAIN);
    Switch toggle = activity.findViewById(android.R.id.switch_widget);
    boolean before = toggle.isChecked();
    toggle.performClick();
    ShadowLooper.idleMainLooper();
    VpnSettingsStore settings = (VpnSettingsStore) AppComponent.from(context).vpnSettingsStoreProvider.get();
    assertEquals(!before, settings.isVpnEnabled());
  }

  /** Taps the card's button and waits for the card to show the given title. */
  private static void tapCardAndAwait(MainSettingsActivity activity, int title) throws Exception {
    activity.findViewById(R.id.preference_vpn_connection_action_button_old).performClick();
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
    ProvisioningServer server = new ProvisioningServer();
    server.start();
    server.pointAppAt(context);
    Shadows.shadowOf(AccountManager.get(context)).addAccount(new Account("user@example.com", "com.google"));
    AccountController accounts = (AccountController) AppComponent.from(context).accountControllerProvider.get();
    for (int i = 0; i < 200 && accounts.getSelectedAccount() == null; i++) {
      Thread.sleep(25);
    }
    VpnRepository repository = (VpnRepository) AppComponent.from(context).vpnRepositoryProvider.get();
    MainSettingsActivity activity = launch(Intent.ACTION_MAIN);
    VpnConnectionPreference card = activity.findMainFragment().vpnConnectionPreference;
    assertFalse(card.connected);

    tapCardAndAwait(activity, 2131952281);
    assertTrue(card.connected);
    tapCardAndAwait(activity, 2131952284);
    Button resume = activity.findViewById(R.id.preference_vpn_connection_action_button_old);
    assertEquals(activity.getString(2131952185), resume.getText().toString());
    assertEquals(0, ((VpnProfileConfig) repository.loadState().get()).vpnState);
    tapCardAndAwait(activity, 2131952281);
    assertEquals(1, ((VpnProfileConfig) repository.loadState().get()).vpnState);
    server.stop();
  }

  @Test
  public void m4_networkBypassEntryOpensTheBypassScreen() {
    MainSettingsActivity activity = launch(Intent.ACTION_MAIN);
    MainSettingFragment fragment = activity.findMainFragment();
    fragment.onPreferenceClick(fragment.networkBypassPreference);
    Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
    assertEquals(NetworkBypassActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void m5_menuOpensTheLicences() {
    MainSettingsActivity activity = launch(Intent.ACTION_MAIN);
    Shadows.shadowOf(activity).clickMenuItem(2131362191);
    Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
    assertEquals(LicenseMenuActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void m6_launchActionIsLoggedAsDeeplinkSource() {
    MainSettingsActivity activity = launch("android.service.quicksettings.action.QS_TILE_PREFERENCES");
    assertTrue(activity.metricsLogger.getEvents().contains("deeplink_source:3"));
  }
}
