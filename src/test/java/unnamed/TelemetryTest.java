package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** V5: a connected period ends in an uploaded telemetry snapshot with its uptime; the active-user ping is logged. */
@RunWith(RobolectricTestRunner.class)
public final class TelemetryTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void connectedPeriodIsUploadedWithItsUptimeAndDauIsLogged() throws Exception {
    ProvisioningServer server = new ProvisioningServer();
    server.start();
    server.pointAppAt(context);
    AppComponent component = AppComponent.from(context);
    AccountsTest.signedIn(context, "user@example.com");
    WildlifeVpnManagerImpl vpn = (WildlifeVpnManagerImpl) component.vpnSessionProvider.get();
    List<byte[]> uploads = ((UploadService) vpn.ikeVpnManager.telemetryStore.service).uploads;

    // Connected on a Wi-Fi network until the VPN's network is up, then turned off.
    vpn.setNetworkInfo(7, 1, "\"home\"");
    vpn.enableVpn();
    AccountsTest.await(() -> vpn.telemetryManager.connectRecorded.get());
    vpn.stopVpn();
    AccountsTest.await(() -> vpn.vpnState == 0 && !uploads.isEmpty() && (last(uploads).bitField0_ & 8) != 0);

    // The disconnect's snapshot: the VPN was on, for under an hour (the lowest uptime bucket).
    assertEquals(2, last(uploads).vpnState);
    assertEquals(1, last(uploads).uptimeBucket);
    assertEquals(1, vpn.telemetryManager.connectCount.get());
    server.stop();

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

  private static AppInfo last(List<byte[]> uploads) throws Exception {
    return (AppInfo) AppInfo.DEFAULT_INSTANCE.parseFrom(uploads.get(uploads.size() - 1));
  }
}
