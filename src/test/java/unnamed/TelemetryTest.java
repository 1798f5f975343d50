package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** V5: a disconnect uploads a telemetry snapshot of the session; the active-user ping is logged. */
@RunWith(RobolectricTestRunner.class)
public final class TelemetryTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void disconnectUploadsASnapshotAndDauIsLogged() throws Exception {
    AppComponent component = AppComponent.from(context);
    WildlifeVpnManagerImpl vpn = (WildlifeVpnManagerImpl) component.vpnSessionProvider.get();
    List<byte[]> uploads = ((UploadService) vpn.ikeVpnManager.sessionStore.service).uploads;
    int before = uploads.size();

    // Connected on a Wi-Fi network, then disconnected.
    vpn.setNetworkInfo(7, 1, "\"home\"");
    vpn.handleVpnStatus(1);
    vpn.handleVpnStatus(0);
    for (int i = 0; i < 200 && uploads.size() == before; i++) {
      Thread.sleep(25);
    }

    assertEquals(before + 1, uploads.size());
    AppInfo snapshot = (AppInfo) AppInfo.DEFAULT_INSTANCE.parseFrom(uploads.get(before));
    assertEquals(2, snapshot.vpnState);
    assertEquals(2, snapshot.networkType);
    assertEquals(1, vpn.telemetryManager.connectCount.get());

    // With the built-in VPN on, every run sends the one-day active-user ping.
    ((SettingsStore) component.settingsStoreProvider.get()).setUseBuiltInVpn(true);
    int pings = countDau(2);
    vpn.logDauMetrics();
    assertEquals(pings + 1, countDau(2));
  }

  private static int countDau(int code) {
    int n = 0;
    synchronized (DauLogger.EVENTS) {
      for (int[] e : DauLogger.EVENTS) {
        if (e[0] == 1 && e[1] == code) {
          n++;
        }
      }
    }
    return n;
  }
}
