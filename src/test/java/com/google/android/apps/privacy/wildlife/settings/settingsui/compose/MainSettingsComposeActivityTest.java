/*
 * Checks the Compose main screen against the app's graph. The settings store, a signed-in account
 * and a joined Wi-Fi are all prepared before the activity is built. The first Switch is then
 * clicked on and off, and after each click the test polls until the platform VPN profile exists or
 * is gone, because that work does not finish within the click. Turning the VPN on must also queue
 * exactly one work request with the active-users logging tag. Last, the text labelled as the
 * bypass entry is clicked, and the test checks which activity the started intent targets.
 */
package com.google.android.apps.privacy.wildlife.settings.settingsui.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.VpnManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import com.google.android.apps.privacy.wildlife.settings.settingsui.NetworkBypassActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.AccountsTest;
import unnamed.AppComponent;
import unnamed.NetworkTrustTest;
import unnamed.SettingsStore;
import unnamed.WorkScheduler;
import unnamed.WorkSchedulerImpl;

/**
 * The Compose main screen's VPN switch turns the VPN on and off through the app's settings store,
 * and its entry opens network bypass.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountsTest.App.class)
public final class MainSettingsComposeActivityTest {

  /**
   * Same pre-order view walk as in the flags test; index 0 of its result is the first switch in
   * the view tree.
   */
  private static <T extends View> List<T> find(View view, Class<T> type, List<T> out) {
    if (type.isInstance(view)) {
      out.add(type.cast(view));
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        find(group.getChildAt(i), type, out);
      }
    }
    return out;
  }

  @Test
  public void switchTurnsTheVpnOnAndOffAndBypassOpens() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    AppComponent graph = AppComponent.from(context);
    ((SettingsStore) graph.settingsStoreProvider.get()).markFirstTimePromptShown();
    AccountsTest.signedIn(context, "user@example.com");
    NetworkTrustTest.joinWifi(context, "cafe", 8);
    VpnManager vpnManager = context.getSystemService(VpnManager.class);
    MainSettingsComposeActivity activity =
        Robolectric.buildActivity(MainSettingsComposeActivity.class).setup().get();
    View root = activity.findViewById(android.R.id.content);
    Switch vpn = find(root, Switch.class, new ArrayList<>()).get(0);
    assertEquals("Use VPN", vpn.getText().toString());
    vpn.performClick();
    // The shared await idles the main looper between checks, for up to about ten seconds.
    AccountsTest.await(() -> vpnManager.getProvisionedVpnProfileState() != null);
    // Counts the pending work that carries this tag; a count of exactly one shows that turning the
    // VPN on queued it once.
    assertEquals(1, ((WorkSchedulerImpl) WorkScheduler.getInstance(context)).getPendingWork().stream()
        .filter(work -> work.tags.contains("work_request_for_log_active_users")).count());
    vpn.performClick();
    AccountsTest.await(() -> vpnManager.getProvisionedVpnProfileState() == null);
    // Turning the VPN off also writes false to the store's built-in VPN setting.
    assertEquals(false, activity.settingsStore.getUseBuiltInVpn());

    // Keeps the last TextView whose text equals the label; if none matches, bypass stays null and
    // the click below throws.
    TextView bypass = null;
    for (TextView text : find(root, TextView.class, new ArrayList<>())) {
      if ("Network bypass".contentEquals(text.getText())) {
        bypass = text;
      }
    }
    bypass.performClick();
    // Robolectric records started activities instead of launching them, so the next recorded
    // intent is the bypass screen's.
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertTrue(started.getComponent().getClassName().equals(NetworkBypassActivity.class.getName()));
  }
}
