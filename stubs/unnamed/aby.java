// Stand-in for the shrunk Room runtime's RoomDatabase: opens the named file with the framework's
// SQLiteOpenHelper, creates it or runs the registered migrations through the database's open
// delegate, checks the identity hash, and runs work on its connection in transactions.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class aby implements DatabaseHandle {
  public SQLiteOpenHelper openHelper;
  public DatabaseTracker tracker;
  /** Runs DAO work; one daemon thread, as Room's transaction executor. */
  public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
    Thread thread = new Thread(runnable, "room-transaction");
    thread.setDaemon(true);
    return thread;
  });

  protected abstract DatabaseTracker createDatabaseTracker();

  protected abstract OpenHelperFactory createOpenHelperFactory();

  protected abstract Map getRequiredTypeConverters();

  public abstract Set getRequiredAutoMigrationSpecs();

  public abstract List getAutoMigrations();

  /** Sets the database up on the file; the file is opened on first use. */
  public final void init(Context context, String name, List<Migration> migrations) {
    tracker = createDatabaseTracker();
    OpenHelperFactory delegate = createOpenHelperFactory();
    openHelper = new SQLiteOpenHelper(context, name, null, delegate.version) {
      @Override
      public void onCreate(SQLiteDatabase db) {
        delegate.d(new avp(db));
        delegate.a();
      }

      @Override
      public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        avp connection = new avp(db);
        List<Migration> path = findPath(migrations, oldVersion, newVersion);
        if (path == null) {
          throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
              + " was required but not found.");
        }
        delegate.g(connection);
        for (Migration migration : path) {
          migration.migrate(connection);
        }
        fdx result = delegate.c(connection);
        if (!result.a) {
          throw new IllegalStateException("Migration didn't properly handle: " + result.b);
        }
        delegate.b();
        writeIdentity(connection, delegate.identityHash);
      }

      @Override
      public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
            + " was required but not found.");
      }

      @Override
      public void onOpen(SQLiteDatabase db) {
        avp connection = new avp(db);
        checkIdentity(connection, delegate);
        delegate.f(connection);
      }
    };
  }

  /** Each step starts where the last ended and goes as far toward the target as one migration can. */
  static List<Migration> findPath(List<Migration> migrations, int from, int to) {
    List<Migration> path = new ArrayList<>();
    while (from < to) {
      Migration best = null;
      for (Migration m : migrations) {
        if (m.startVersion == from && m.endVersion <= to
            && (best == null || m.endVersion > best.endVersion)) {
          best = m;
        }
      }
      if (best == null) {
        return null;
      }
      path.add(best);
      from = best.endVersion;
    }
    return path;
  }

  static void writeIdentity(avp connection, String hash) {
    tj.z(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    adx statement = connection.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)");
    try {
      statement.bindText(1, hash);
      statement.k();
    } finally {
      statement.h();
    }
  }

  /** A file with Room's master table must carry this schema's hash; one without it must match the schema. */
  static void checkIdentity(avp connection, OpenHelperFactory delegate) {
    String found = null;
    boolean hasMaster;
    adx statement = connection.n("SELECT count(*) FROM sqlite_master WHERE name = 'room_master_table'");
    try {
      statement.k();
      hasMaster = statement.getLong(0) != 0;
    } finally {
      statement.h();
    }
    if (hasMaster) {
      statement = connection.n("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
      try {
        if (statement.k()) {
          found = statement.getText(0);
        }
      } finally {
        statement.h();
      }
      if (!delegate.identityHash.equals(found) && !delegate.legacyIdentityHash.equals(found)) {
        throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've"
            + " changed schema but forgot to update the version number. Expected identity hash: "
            + delegate.identityHash + ", found: " + found);
      }
    } else {
      fdx result = delegate.c(connection);
      if (!result.a) {
        throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.b);
      }
      delegate.b();
      writeIdentity(connection, delegate.identityHash);
    }
  }

  /** The open connection; opening the file creates or migrates it first. */
  public final avp connection() {
    return new avp(openHelper.getWritableDatabase());
  }

  /** internalInitInvalidationTracker */
  public final void u(avp connection) {
    tracker.init(connection);
  }

  public final void close() {
    openHelper.close();
  }
}
