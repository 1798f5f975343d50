/*
 * Concrete WildlifeDatabase that fills in its framework hooks. It builds a tracker over three
 * table names and supplies a WildlifeDatabaseCallback as the open-helper factory. It reports no
 * auto-migrations or auto-migration specs. Each of its three accessor objects is created on first
 * request, once per instance, with the database passed to its constructor.
 */
package com.google.android.apps.privacy.wildlife.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DatabaseTracker;
import unnamed.OpenHelperFactory;
import unnamed.DauLogger;
import unnamed.SharedState;
import unnamed.SettingsStore;
import unnamed.WildlifeDatabaseCallback;

public final class WildlifeDatabase_Impl extends WildlifeDatabase {
    /**
     * These stay null until their getter first runs; volatile lets the unlocked fast-path read see
     * a fully constructed object.
     */
    private volatile SettingsStore preferencesDao;
    private volatile SharedState vpnEntityDao;
    private volatile DauLogger wifiEntityDao;

    @Override
    protected final DatabaseTracker createDatabaseTracker() {
        HashMap hashMap = new HashMap(0);
        // The tracker receives this database, two empty maps and the table names "wifientity",
        // "vpnentity" and "mobile_network_entity".
        return new DatabaseTracker(this, hashMap, new HashMap(0), "wifientity", "vpnentity", "mobile_network_entity");
    }

    @Override
    protected final OpenHelperFactory createOpenHelperFactory() {
        return new WildlifeDatabaseCallback(this);
    }

    @Override
    protected final Map getRequiredTypeConverters() {
        // Each accessor class is mapped to an empty list, so none of them declares a type
        // converter.
        Map hashMap = new HashMap();
        hashMap.put(SettingsStore.class, Collections.emptyList());
        hashMap.put(SharedState.class, Collections.emptyList());
        hashMap.put(DauLogger.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final List getAutoMigrations() {
        return new ArrayList();
    }

    @Override
    public final DauLogger getWifiEntityDao() {
        DauLogger wifiInfoDao;
        // Double-checked locking: the lock-free read serves later calls, and the recheck under the
        // lock ensures racing first callers share one instance.
        if (this.wifiEntityDao != null) {
            return this.wifiEntityDao;
        }
        synchronized (this) {
            if (this.wifiEntityDao == null) {
                this.wifiEntityDao = new DauLogger(this);
            }
            wifiInfoDao = this.wifiEntityDao;
        }
        return wifiInfoDao;
    }

    @Override
    public final SharedState getVpnEntityDao() {
        SharedState vpnEntityDao;
        // Same lazy, double-checked creation as getWifiEntityDao.
        if (this.vpnEntityDao != null) {
            return this.vpnEntityDao;
        }
        synchronized (this) {
            if (this.vpnEntityDao == null) {
                this.vpnEntityDao = new SharedState(this);
            }
            vpnEntityDao = this.vpnEntityDao;
        }
        return vpnEntityDao;
    }

    @Override
    public final SettingsStore getPreferencesDao() {
        SettingsStore preferencesDao;
        // Same lazy, double-checked creation as getWifiEntityDao.
        if (this.preferencesDao != null) {
            return this.preferencesDao;
        }
        synchronized (this) {
            if (this.preferencesDao == null) {
                this.preferencesDao = new SettingsStore(this);
            }
            preferencesDao = this.preferencesDao;
        }
        return preferencesDao;

    }
}
