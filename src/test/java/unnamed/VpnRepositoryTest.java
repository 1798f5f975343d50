/*
 * Checks how a VpnRepository stores the VPN state and bypassed networks. It is built over a fresh
 * file database, with a NetworkStore as its only non-null collaborator. Each test opens the
 * database before it runs and closes it afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.google.android.apps.privacy.wildlife.data.WildlifeDatabase;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** V1: the VPN's state and the bypassed networks are kept in the database. */
@RunWith(RobolectricTestRunner.class)
public final class VpnRepositoryTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private WildlifeDatabase database;
  private VpnRepository repository;

  @Before
  public void open() {
    database = (WildlifeDatabase) tn.c(context, WildlifeDatabase.class, "vpn_repository_test.db")
        .b(WildlifeDatabase.MIGRATIONS).a();
    repository = new VpnRepository(context, null, null, null, new NetworkStore(database), null, null, null);
  }

  @After
  public void close() {
    database.close();
  }

  @Test
  public void missingStateIsStoredWithDefaults() throws Exception {
    VpnProfileConfig state = (VpnProfileConfig) repository.loadState().get();
    // With nothing saved, the loaded state must equal a default-built VpnProfileConfig.
    assertEquals(VpnProfileConfig.builder().build(), state);
  }

  @Test
  public void savedStateIsLoadedBack() throws Exception {
    VpnProfileConfig saved = VpnProfileConfig.create(1001, "session-1", true, false, 1, 2, 1, 7, "\"home\"");
    // The save is awaited before the load, so the load sees it; the check relies on the two
    // configs comparing equal by value.
    repository.save(saved).get();
    assertEquals(saved, repository.loadState().get());
  }

  @Test
  public void trustedNetworkIsBypassed() throws Exception {
    // Before the insert, network 7 of type 1 named "home" is not trusted; after it, the same three
    // values are. The same id 7 with type 2 stays false, so the insert alone does not make type 2
    // trusted.
    assertFalse((Boolean) repository.updateNetworkTrust(7, 1, "\"home\"").get());
    repository.insertTrustedNetwork(7, 1, "\"home\"").get();
    assertTrue((Boolean) repository.updateNetworkTrust(7, 1, "\"home\"").get());
    // Ethernet is never bypassed.
    assertFalse((Boolean) repository.updateNetworkTrust(7, 2, "ethernet_network").get());
  }
}
