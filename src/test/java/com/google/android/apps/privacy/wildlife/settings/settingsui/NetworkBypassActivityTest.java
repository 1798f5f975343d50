package com.google.android.apps.privacy.wildlife.settings.settingsui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.widget.TextView;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import unnamed.NetworkBypassAdapter;
import unnamed.RecyclerAdapter;

/** Network bypass jobs B1 to B3. */
@RunWith(RobolectricTestRunner.class)
public class NetworkBypassActivityTest {

  private Application app;

  @Before
  public void twoSavedNetworks() {
    app = RuntimeEnvironment.getApplication();
    WifiManager wifi = app.getSystemService(WifiManager.class);
    for (String ssid : new String[] {"\"Home\"", "\"Cafe\""}) {
      WifiConfiguration config = new WifiConfiguration();
      config.SSID = ssid;
      config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
      wifi.addNetwork(config);
    }
  }

  private static void waitFor(BooleanSupplier condition) {
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      ShadowLooper.idleMainLooper();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    assertTrue("timed out", condition.getAsBoolean());
  }

  private static int rows(NetworkBypassActivity activity, int viewType) {
    int count = 0;
    for (RecyclerAdapter adapter : activity.adapter.getAdapters()) {
      if (adapter instanceof NetworkBypassAdapter && ((NetworkBypassAdapter) adapter).viewType == viewType) {
        count += adapter.getItemCount();
      }
    }
    return count;
  }

  private NetworkBypassActivity launch() {
    ActivityController<NetworkBypassActivity> controller = Robolectric.buildActivity(NetworkBypassActivity.class).setup();
    return controller.get();
  }

  @Test
  public void b1b2_listsNetworksAndATapMovesOneForGood() {
    Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    NetworkBypassActivity activity = launch();
    waitFor(() -> rows(activity, 3) == 2);
    assertEquals(0, rows(activity, 2));

    android.support.v7.widget.RecyclerView list = activity.requireViewById(android.R.id.list);
    // Row 0 is the trusted header, row 1 the other header; row 2 the first untrusted network.
    list.getChildAt(2).performClick();
    waitFor(() -> rows(activity, 2) == 1);

    NetworkBypassActivity again = launch();
    waitFor(() -> rows(again, 2) == 1 && rows(again, 3) == 1);
  }

  @Test
  public void b3_withoutLocationTheScreenAsksForIt() {
    NetworkBypassActivity activity = launch();
    TextView title = activity.requireViewById(2131362172);
    assertEquals(activity.getString(2131951789), title.getText().toString());
    activity.requireViewById(2131361896).performClick();
    assertTrue(Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]
        .equals(Manifest.permission.ACCESS_FINE_LOCATION));
  }
}
