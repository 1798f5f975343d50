package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/**
 * The app's event and active-user logger. The same class also serves, by its constructor, as the
 * saved Wi-Fi network store of the database, and as the account token source.
 */
public class DauLogger {
    private static final String TAG = "WildlifeEvents";

    /** Every event logged by any logger: {kind, code}, kind 0 event, 1 DAU, 2 notification, 3 step. */
    public static final List<int[]> EVENTS = Collections.synchronizedList(new ArrayList<>());

    public final Object database;
    public final Object first;
    public final Object second;
    /** The callback of an activity-result registration this instance holds. */
    public Object callback;
    public int step;

    /** The saved Wi-Fi network store over the given database. */
    public DauLogger(Object database) {
        this.database = database;
        this.first = database;
        this.second = null;
    }

    /** A logger from its config and client (or context and executor). */
    public DauLogger(Object first, Object second) {
        this.database = null;
        this.first = first;
        this.second = second;
    }

    private static void record(int kind, int code) {
        EVENTS.add(new int[] {kind, code});
        Log.i(TAG, "event kind=" + kind + " code=" + code);
    }

    public void logEvent(int code) {
        record(0, code);
    }

    public void g(int code) {
        logEvent(code);
    }

    /** Active users: 2 one-day, 3 seven-day, 4 28-day. */
    public void logDau(int code) {
        record(1, code);
    }

    /** Logs an event message (kind 4, by its class). */
    public void log(Object event) {
        record(4, event == null ? 0 : event.getClass().getName().hashCode());
        Log.i(TAG, "event " + event);
    }

    public void logNotificationEvent(int code) {
        record(2, code);
    }

    public void logStep(int step) {
        record(3, step);
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void recordStep(int step) {
        setStep(step);
        logStep(step);
    }

    /** Saves Wi-Fi networks (CellConfig rows) as bypassed. */
    public ListenableFuture record(List networks) {
        return DatabaseCalls.execute(database, false, true, (Function) c -> {
            SQLiteDatabase db = ((avp) c).db;
            for (Object o : networks) {
                CellConfig network = (CellConfig) o;
                ContentValues values = new ContentValues();
                values.put("networkId", network.networkId);
                values.put("hash_ssid", network.hashSsid);
                values.put("network_group", network.networkGroup);
                values.put("open", network.isOpenNetwork ? 1 : 0);
                db.insertWithOnConflict("wifientity", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            return null;
        });
    }

    /** The account's OAuth token for the scope, from the sign-in stand-in (first is the context). */
    public String getToken(Account account, String scope, boolean forceRefresh) throws IOException, bft {
        return SignInService.getToken((Context) first, account, scope, forceRefresh);
    }

    /** The device's Google accounts that have all the given service features. */
    public AsyncResult fetch(String[] features) {
        Context context = (Context) first;
        return Futures.submit((java.util.concurrent.Callable) () -> Arrays.asList(
                AccountManager.get(context).getAccountsByTypeAndFeatures("com.google", features, null, null).getResult()),
                (java.util.concurrent.Executor) second);
    }
}
