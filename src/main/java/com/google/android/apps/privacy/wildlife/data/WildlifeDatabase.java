/*
 * Abstract database type that bundles four Migration instances into a public array and declares
 * three abstract accessors for a concrete subclass to supply.
 */
package com.google.android.apps.privacy.wildlife.data;

import unnamed.ColorStateProvider;
import unnamed.DauLogger;
import unnamed.MobileNetworkMigration1To2;
import unnamed.Migration;
import unnamed.SettingsStore;
import unnamed.SharedState;
import unnamed.VpnErrorStateMigration3To4;
import unnamed.VpnNetworkMigration4To5;
import unnamed.VpnStateMigration2To3;

public abstract class WildlifeDatabase extends ColorStateProvider {
    static final Migration migration1 = new MobileNetworkMigration1To2();
    static final Migration migration2 = new VpnStateMigration2To3();
    static final Migration migration3 = new VpnErrorStateMigration3To4();
    static final Migration migration4 = new VpnNetworkMigration4To5();
    /**
     * The array keeps the declaration order of the four migrations, so whatever applies MIGRATIONS
     * receives them in that sequence.
     */
    public static final Migration[] MIGRATIONS = {migration1, migration2, migration3, migration4};

    public abstract SharedState getVpnEntityDao();

    public abstract SettingsStore getPreferencesDao();

    public abstract DauLogger getWifiEntityDao();
}
