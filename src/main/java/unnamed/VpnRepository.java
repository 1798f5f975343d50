/*
 * Keeps the VPN's persisted state and bypass lists in SQLite. Each query is a lambda that run
 * hands to DatabaseCalls.execute against networkStore.database, and the result comes back as a
 * ListenableFuture. The VPN state is written whole by save and read by loadState. Wi-Fi networks
 * live in wifientity, keyed by networkId, with only a hash of the SSID. Mobile networks live in
 * mobile_network_entity, keyed by subscription id. getSavedNetworks gives Wi-Fi rows their names
 * back by hashing the SSIDs of the device's configured networks.
 */
package unnamed;

import android.content.ContentValues;
import com.google.android.apps.privacy.wildlife.data.WildlifeDatabase;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * The VPN's stored state: the single vpnentity row (id 1001) and the bypassed (trusted) networks,
 * read and written on the database's executor.
 */
public class VpnRepository {
    public final Context context;
    public final AccountManager2 executor;
    public final SettingsStore settingsStore;
    public final PermissionUtils permissionUtils;
    public final NetworkStore networkStore;
    public final EditTextHolder editTextHolder;
    public final SettingsStore settings;
    public final PhenotypeConfig phenotypeConfig;
    /** The store of the saved mobile networks (this repository). */
    public final VpnRepository networkRepository = this;
    /** The VPN entity store of the same database. */
    public final SharedState sharedState;
    /** The network type (0 mobile, 1 Wi-Fi) the user last changed in the bypass list. */
    public int selectedType = -1;

    /**
     * settingsStore and settings are both SettingsStore parameters and may be the same object.
     */
    public VpnRepository(Context context, AccountManager2 executor, SettingsStore settingsStore, PermissionUtils permissionUtils, NetworkStore networkStore, EditTextHolder editTextHolder, SettingsStore settings, PhenotypeConfig phenotypeConfig) {
        this.context = context;
        this.executor = executor;
        this.settingsStore = settingsStore;
        this.permissionUtils = permissionUtils;
        this.networkStore = networkStore;
        this.editTextHolder = editTextHolder;
        this.settings = settings;
        this.phenotypeConfig = phenotypeConfig;
        // Null unless the store's database is a WildlifeDatabase, so users of sharedState must
        // check for null.
        this.sharedState = networkStore.database instanceof WildlifeDatabase ? ((WildlifeDatabase) networkStore.database).getVpnEntityDao() : null;
    }

    /** The mobile network entry used before any mobile network is known. */
    public static MobileNetworkInfoEntity defaultMobileNetwork() {
        // Arguments follow the order lookup uses for create: subscription id -1, group 0, carrier
        // 0.
        return MobileNetworkInfoEntity.create(-1, 0, 0);
    }

    /**
     * write sets the two flags handed to DatabaseCalls.execute, one the negation of the other. The
     * wrapper casts the callback's argument to reach its SQLiteDatabase before applying work, and
     * work's return value becomes the future's result.
     */
    private ListenableFuture run(boolean write, Function<SQLiteDatabase, Object> work) {
        return DatabaseCalls.execute(networkStore.database, !write, write, (Function) c -> work.apply(((avp) c).db));
    }

    /** The stored VPN state; a missing row is stored with the defaults and returned. */
    public ListenableFuture loadState() {
        // Runs as a write because a missing row is filled in during the same call.
        return run(true, db -> {
            // The column order in this SELECT fixes the cursor indexes read below: 0 id, 1
            // session, 2 and 3 the flags, 4 and 5 the states, 6 to 8 the current network.
            try (Cursor c = db.rawQuery("SELECT vpnInfoId, session_id, always_on_vpn, is_lock_down, vpn_state, error_state, current_network_type, current_network_id, current_network_name FROM vpnentity WHERE vpnInfoId = ?", new String[] {"1001"})) {
                if (c.moveToFirst()) {
                    // Flags are read back as non-zero, matching the 1 or 0 that write stores.
                    return VpnProfileConfig.create(c.getInt(0), c.getString(1), c.getInt(2) != 0, c.getInt(3) != 0, c.getInt(4), c.getInt(5), c.getInt(6), c.getInt(7), c.getString(8));
                }
            }
            // When the row is absent, the defaults come from the config builder and are written
            // before being returned, so the caller gets exactly what was stored.
            VpnProfileConfig config = VpnProfileConfig.builder().build();
            write(db, config);
            return config;
        });
    }

    /** Replaces the stored VPN state. */
    public ListenableFuture save(VpnProfileConfig config) {
        return run(true, db -> {
            write(db, config);
            return null;
        });
    }

    /**
     * Writes every column of the config. On a clash with a unique key, CONFLICT_REPLACE removes
     * the old row and inserts this one, so a repeated save replaces it instead of failing.
     */
    private static void write(SQLiteDatabase db, VpnProfileConfig config) {
        ContentValues values = new ContentValues();
        values.put("vpnInfoId", config.vpnInfoId);
        values.put("session_id", config.sessionId);
        values.put("always_on_vpn", config.isAlwaysOnVpn ? 1 : 0);
        values.put("is_lock_down", config.isLockDown ? 1 : 0);
        values.put("vpn_state", config.vpnState);
        values.put("error_state", config.errorState);
        values.put("current_network_type", config.currentNetworkType);
        values.put("current_network_id", config.currentNetworkId);
        values.put("current_network_name", config.currentNetworkName);
        db.insertWithOnConflict("vpnentity", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Whether the network is bypassed (trusted): a saved Wi-Fi network for group 1, a saved mobile
     * network for group 0. Other groups are never bypassed.
     */
    public ListenableFuture updateNetworkTrust(int networkId, int networkGroup, String networkName) {
        // Read-only, and only tests whether a row exists. The id means a Wi-Fi networkId for group
        // 1 and a subscription id for group 0.
        return run(false, db -> {
            String sql;
            if (networkGroup == 1) {
                sql = "SELECT 1 FROM wifientity WHERE networkId = ?";
            } else if (networkGroup == 0) {
                sql = "SELECT 1 FROM mobile_network_entity WHERE subscriptionId = ?";
            } else {
                return false;
            }
            // rawQuery binds only strings, so the numeric id is passed as text.
            try (Cursor c = db.rawQuery(sql, new String[] {String.valueOf(networkId)})) {
                // moveToFirst is true when at least one row matched, and that boolean is the
                // future's result.
                return c.moveToFirst();
            }
        });
    }

    /** Saves a Wi-Fi network as bypassed (trusted). */
    public ListenableFuture insertTrustedNetwork(int networkId, int networkGroup, String networkName) {
        return run(true, db -> {
            ContentValues values = new ContentValues();
            values.put("networkId", networkId);
            // Only the SSID's String.hashCode is kept, and a null name stores 0; getSavedNetworks
            // recovers the name by hashing the configured SSIDs the same way.
            values.put("hash_ssid", networkName == null ? 0 : networkName.hashCode());
            values.put("network_group", networkGroup);
            // Networks saved through this method are always recorded as not open.
            values.put("open", 0);
            db.insertWithOnConflict("wifientity", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            return null;
        });
    }

    private static WildlifeNetworkEntity entity(int networkId, String name, int networkType, int networkGroup, boolean open) {
        WildlifeNetworkEntityBuilder builder = WildlifeNetworkEntity.defaultBuilder();
        builder.setNetworkId(networkId);
        builder.setName(name);
        builder.setNetworkType(networkType);
        builder.setNetworkGroup(networkGroup);
        builder.setOpenNetwork(open);
        return builder.build();
    }

    @SuppressWarnings("deprecation")
    private List<WifiConfiguration> configuredNetworks() {
        // Queries WifiManager on the calling thread, not the database executor. A null result
        // becomes an empty list, so callers can loop without a null check.
        List<WifiConfiguration> networks = context.getSystemService(WifiManager.class).getConfiguredNetworks();
        return networks != null ? networks : new ArrayList<>();
    }

    /** The Wi-Fi networks the device knows (its configured networks), none of them bypassed yet. */
    @SuppressWarnings("deprecation")
    public ListenableFuture getNetworkList() {
        // Built synchronously and wrapped in an already completed future, with no database access.
        List<WildlifeNetworkEntity> result = new ArrayList<>();
        for (WifiConfiguration network : configuredNetworks()) {
            // Open means the key-management set includes NONE. For example, a WPA2 network has
            // WPA_PSK set and NONE clear, so open is false.
            boolean open = network.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE);
            // Type 1 marks Wi-Fi, in group 0. The SSID is kept as the platform reports it, with
            // surrounding quotes for named networks, which is the same form that gets hashed
            // elsewhere.
            result.add(entity(network.networkId, network.SSID, 1, 0, open));
        }
        return Futures.immediateFuture(result);
    }

    public ListenableFuture loadAccounts() {
        return getNetworkList();
    }

    /**
     * The saved networks with their group: Wi-Fi rows (named after the configured network with
     * the same SSID hash) and mobile rows.
     */
    @SuppressWarnings("deprecation")
    public ListenableFuture getSavedNetworks() {
        // The configured networks are read before the database call, on the calling thread, and
        // captured by the lambda.
        List<WifiConfiguration> configured = configuredNetworks();
        return run(false, db -> {
            List<WildlifeNetworkEntity> result = new ArrayList<>();
            try (Cursor c = db.rawQuery("SELECT networkId, hash_ssid, network_group, open FROM wifientity", null)) {
                while (c.moveToNext()) {
                    String name = "";
                    for (WifiConfiguration network : configured) {
                        // Every configured network is checked, and the last one whose SSID hash
                        // equals the stored hash wins; with no match the name stays empty. For
                        // example, saving SSID S stores S.hashCode(), and the same S here gives
                        // the same int.
                        if (network.SSID != null && network.SSID.hashCode() == c.getInt(1)) {
                            name = network.SSID;
                        }
                    }
                    result.add(entity(c.getInt(0), name, 1, c.getInt(2), c.getInt(3) != 0));
                }
            }
            try (Cursor c = db.rawQuery("SELECT subscriptionId, network_group FROM mobile_network_entity", null)) {
                while (c.moveToNext()) {
                    // Mobile rows all get the same fixed name and type 0, and are never open.
                    result.add(entity(c.getInt(0), "mobile_network", 0, c.getInt(1), false));
                }
            }
            return result;
        });
    }

    /** Saves the networks as bypassed: Wi-Fi ones by id and SSID hash, mobile ones by subscription. */
    public ListenableFuture addNetwork(List networks) {
        // Each element is cast to WildlifeNetworkEntity. networkType 0 goes to the mobile table
        // and any other type to the Wi-Fi table.
        return run(true, db -> {
            for (Object o : networks) {
                WildlifeNetworkEntity network = (WildlifeNetworkEntity) o;
                ContentValues values = new ContentValues();
                if (network.networkType == 0) {
                    values.put("subscriptionId", network.networkId);
                    values.put("network_group", network.networkGroup);
                    // Stored as the integer 0, which lookup reads back with getInt.
                    values.put("carrier_name", 0);
                    db.insertWithOnConflict("mobile_network_entity", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                } else {
                    values.put("networkId", network.networkId);
                    // Uses the same hashing as insertTrustedNetwork, so these names also come back
                    // through getSavedNetworks.
                    values.put("hash_ssid", network.name == null ? 0 : network.name.hashCode());
                    values.put("network_group", network.networkGroup);
                    values.put("open", network.isOpenNetwork ? 1 : 0);
                    db.insertWithOnConflict("wifientity", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                }
            }
            return null;
        });
    }

    public void setSelectedType(int networkType) {
        this.selectedType = networkType;
    }

    /** The saved entry of the mobile subscription, or a new one in the given group. */
    public ListenableFuture lookup(int subscriptionId, int networkGroup, String name) {
        // A subscription with no saved row yields a new entry with carrier 0 in the given group,
        // and that entry is not written to the table.
        return run(false, db -> {
            try (Cursor c = db.rawQuery("SELECT subscriptionId, network_group, carrier_name FROM mobile_network_entity WHERE subscriptionId = ?", new String[] {String.valueOf(subscriptionId)})) {
                if (c.moveToFirst()) {
                    return MobileNetworkInfoEntity.create(c.getInt(0), c.getInt(1), c.getInt(2));
                }
            }
            return MobileNetworkInfoEntity.create(subscriptionId, networkGroup, 0);
        });
    }

    /** Removes the saved mobile networks with these subscription ids. */
    public ListenableFuture fetch(List subscriptionIds) {
        // Deletes one id at a time. Ids with no saved row delete nothing and raise no error.
        return run(true, db -> {
            for (Object id : subscriptionIds) {
                // String.valueOf calls toString on each element, so an Integer 5 is bound as "5".
                db.delete("mobile_network_entity", "subscriptionId = ?", new String[] {String.valueOf(id)});
            }
            return null;
        });
    }
}
