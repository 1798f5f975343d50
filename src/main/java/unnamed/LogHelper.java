/*
 * Two ways to log a failure at a log site that the caller names by class, method, line and file.
 */
package unnamed;

import android.util.Log;

/** Logs a message with its cause at a log site. */
public final class LogHelper {
    private LogHelper() {
    }

    public static void logWithCause(icu.Statement statement, String message, String className, String method, int line, String file, Throwable cause) {
        // The cause's full stack trace is appended to the message text after ": ".
        statement.i(className, method, line, file).q(message + ": " + Log.getStackTraceString(cause));
    }

    public static void logFailure(efu api, String message, String className, String method, int line, String file, Throwable cause) {
        // Here the cause goes to withCause instead of being written into the text.
        api.withCause(cause).withInjectedLogSite(className, method, line, file).log(message);
    }
}
