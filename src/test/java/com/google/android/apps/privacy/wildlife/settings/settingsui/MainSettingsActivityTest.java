package com.google.android.apps.privacy.wildlife.settings.settingsui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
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
import unnamed.AppComponent;
import unnamed.SettingsStore;
import unnamed.VpnProfileConfig;
import unnamed.VpnSettingsStore;
import unnamed.WildlifeNetworkEntity;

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

  @Test
  public void m3_statusCardFollowsTheVpnState() {
    MainSettingsActivity activity = launch(Intent.ACTION_MAIN);
    WildlifeNetworkEntity network = WildlifeNetworkEntity.defaultBuilder().build();
    activity.viewModel.connectionStatus.l(android.util.Pair.create(
        VpnProfileConfig.create(1001, "s", false, false, 1, 0, 1, 1, "\"Home\""), network));
    ShadowLooper.idleMainLooper();
    VpnConnectionPreference card = activity.findMainFragment().vpnConnectionPreference;
    assertTrue(card.connected);
    activity.viewModel.connectionStatus.l(android.util.Pair.create(
        VpnProfileConfig.create(1001, "s", false, false, 0, 3, 1, 1, "\"Home\""), network));
    ShadowLooper.idleMainLooper();
    assertFalse(card.connected);
    assertEquals(1, card.errorType);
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
