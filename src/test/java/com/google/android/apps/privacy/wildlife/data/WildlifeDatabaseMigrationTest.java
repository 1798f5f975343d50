/*
 * Builds on-disk databases by hand at an older schema version and checks what the app's builder
 * leaves after opening them. createOld writes the file with raw SQLite, seeding one row per table
 * (plus the version-3 table and column when asked), and stamps the version. open then reopens the
 * same file name through the builder with WildlifeDatabase.MIGRATIONS and hands back the
 * underlying SQLiteDatabase for raw queries. The tests assert the version, rows kept from the old
 * file, and default values in columns the old file lacked. Every test calls open, so the @After
 * close always has a database to close.
 */
package com.google.android.apps.privacy.wildlife.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.tn;

/** Opens databases of older versions through the app's builder and migrations. */
@RunWith(RobolectricTestRunner.class)
public final class WildlifeDatabaseMigrationTest {
  /**
   * The same file name, "wildlife_setting.db", is used in createOld and open, so open finds the
   * file createOld wrote.
   */
  private final Context context = RuntimeEnvironment.getApplication();
  private WildlifeDatabase database;

  /**
   * Runs after each test. It relies on open having set database; a test that never called open
   * would fail here with a NullPointerException.
   */
  @After
  public void closeDatabase() {
    database.close();
  }

  private SQLiteDatabase open() {
    // The result is cast to WildlifeDatabase and kept in the field so that closeDatabase can
    // release it after the test.
    database = (WildlifeDatabase)
        tn.c(context, WildlifeDatabase.class, "wildlife_setting.db").b(WildlifeDatabase.MIGRATIONS).a();
    return database.connection().db;
  }

  private void createOld(int version) {
    // The databases directory may not exist yet in a new app, and openOrCreateDatabase cannot
    // create the file without it, hence mkdirs first.
    File file = context.getDatabasePath("wildlife_setting.db");
    file.getParentFile().mkdirs();
    SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
    db.execSQL("CREATE TABLE wifientity (networkId INTEGER NOT NULL, hash_ssid INTEGER NOT NULL, network_group INTEGER NOT NULL, open INTEGER NOT NULL, PRIMARY KEY(networkId))");
    db.execSQL("CREATE TABLE vpnentity (vpnInfoId INTEGER NOT NULL, session_id TEXT, always_on_vpn INTEGER NOT NULL, is_lock_down INTEGER NOT NULL, PRIMARY KEY(vpnInfoId))");
    // A room_master_table row with id 42 and a hash other than the one
    // freshInstall_createsVersion5 expects, so the old file does not carry the current identity
    // hash.
    db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    db.execSQL("INSERT INTO room_master_table VALUES(42, 'an older hash')");
    db.execSQL("INSERT INTO wifientity VALUES(7, 1234, 2, 1)");
    db.execSQL("INSERT INTO vpnentity VALUES(1001, 'session', 1, 0)");
    // A version-3 file also has mobile_network_entity and a vpn_state column. Setting vpn_state to
    // 2 rather than its default 0 lets the version-3 test tell a kept value from a reset one.
    if (version >= 3) {
      db.execSQL("CREATE TABLE mobile_network_entity (subscriptionId INTEGER PRIMARY KEY NOT NULL DEFAULT 0, network_group INTEGER NOT NULL DEFAULT 0, carrier_name INTEGER NOT NULL DEFAULT 0)");
      db.execSQL("INSERT INTO mobile_network_entity VALUES(3, 1, 99)");
      db.execSQL("ALTER TABLE vpnentity ADD COLUMN vpn_state INTEGER NOT NULL DEFAULT 0");
      db.execSQL("UPDATE vpnentity SET vpn_state = 2");
    }
    // setVersion writes SQLite's user_version, which open later moves to 5. The connection is
    // closed before open so that only one connection holds the file.
    db.setVersion(version);
    db.close();
  }

  @Test
  public void version1_opensAtVersion5_keepingRows() {
    createOld(1);
    SQLiteDatabase db = open();
    // Starting from version 1, open must reach version 5.
    assertEquals(5, db.getVersion());
    try (Cursor c = db.rawQuery("SELECT networkId, hash_ssid, network_group, open FROM wifientity", null)) {
      assertTrue(c.moveToNext());
      assertEquals(7, c.getInt(0));
      assertEquals(1234, c.getInt(1));
    }
    try (Cursor c = db.rawQuery("SELECT session_id, always_on_vpn, vpn_state, error_state, current_network_type, current_network_id, current_network_name FROM vpnentity WHERE vpnInfoId = 1001", null)) {
      assertTrue(c.moveToNext());
      assertEquals("session", c.getString(0));
      assertEquals(1, c.getInt(1));
      // The old vpnentity row had no vpn_state, error_state or current_network_* columns. The
      // expected values are 0, 0, -1, -1 and "mobile_network", while session_id and always_on_vpn
      // keep their old values.
      assertEquals(0, c.getInt(2));
      assertEquals(0, c.getInt(3));
      assertEquals(-1, c.getInt(4));
      assertEquals(-1, c.getInt(5));
      assertEquals("mobile_network", c.getString(6));
    }
    // The version-1 file had no mobile_network_entity. After open the table exists and is empty,
    // with a count of 0.
    try (Cursor c = db.rawQuery("SELECT count(*) FROM mobile_network_entity", null)) {
      assertTrue(c.moveToNext());
      assertEquals(0, c.getInt(0));
    }
  }

  @Test
  public void version3_opensAtVersion5_keepingRows() {
    createOld(3);
    SQLiteDatabase db = open();
    assertEquals(5, db.getVersion());
    try (Cursor c = db.rawQuery("SELECT vpn_state, error_state, current_network_type FROM vpnentity", null)) {
      assertTrue(c.moveToNext());
      // vpn_state keeps the 2 written in createOld. error_state and current_network_type, which
      // the version-3 file lacked, come back as 0 and -1.
      assertEquals(2, c.getInt(0));
      assertEquals(0, c.getInt(1));
      assertEquals(-1, c.getInt(2));
    }
    try (Cursor c = db.rawQuery("SELECT subscriptionId, carrier_name FROM mobile_network_entity", null)) {
      assertTrue(c.moveToNext());
      assertEquals(3, c.getInt(0));
      assertEquals(99, c.getInt(1));
      // The single seeded row (subscriptionId 3, carrier_name 99) survives, and no other row is
      // added.
      assertFalse(c.moveToNext());
    }
  }

  @Test
  public void freshInstall_createsVersion5() {
    // No file is created first, so open builds the database from nothing.
    SQLiteDatabase db = open();
    assertEquals(5, db.getVersion());
    // Row 42 must now hold this exact hash, not the "an older hash" text that createOld writes.
    try (Cursor c = db.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42", null)) {
      assertTrue(c.moveToNext());
      assertEquals("93bd6d2d5651a3459506aca0fcc1c2c6", c.getString(0));
    }
  }
}
