/*
 * One FutureCallback type serves several unrelated futures. The int kind fixed at construction
 * selects what both methods do. Kinds 0 to 2 use the app's fluent loggers on failure. Kinds 3 and
 * 4 write platform log warnings about account access and avatars. Any other kind logs transmission
 * failures and completions under a metrics tag.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

/**
 * A helper class to delegate callback methods.
 */
public final class ResultHandler implements FutureCallback {
    /**
     * Values 0 to 4 each select a named case. Any other value takes the transmission branch in
     * both methods.
     */
    private final int kind;

    public ResultHandler(final int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(final Throwable t) {
        final int kind = this.kind;
        if (kind == 0) {
            ObjectUtils.logWithCause(IkeVpnManager.logger.atSevere(), "Unable to setApplicationSpecificProperties", "com/google/android/apps/privacy/wildlife/vpn/impl/IkeVpnManager$3", "onFailure", '\u01bc', "IkeVpnManager.java", t);
        }
        else if (kind == 1) {
            ObjectUtils.logWithCause(PhenotypeConfig.LOG.atSevere(), "Sync flag snapshot failed!", "com/google/android/apps/privacy/wildlife/phenotype/PhenotypeHelperImpl$1", "onFailure", '`', "PhenotypeHelperImpl.java", t);
        }
        else if (kind == 2) {
            ((FluentLogRecordBuilder)((FluentLogRecordBuilder)((FluentLogRecordBuilder)FloggerResultDaggerModule.a.atSevere()).withCause(t)).withInjectedLogSite("com/google/android/libraries/logging/ve/handlers/result/flogger/FloggerResultDaggerModule", "provideEventResultHandler", 24, "FloggerResultDaggerModule.java")).log();
        }
        else if (kind == 3) {
            Log.w("OneGoogle", "Failed to grant account access to app", t);
        }
        else if (kind != 4) {
            // The message is built only when INFO is loggable for that tag, so a disabled tag
            // costs no string work.
            if (Log.isLoggable("ClearcutMetricXmitter", Log.INFO)) {
                final String value = String.valueOf(t);
                // The extra 26 covers the 25-character prefix with one character to spare.
                final StringBuilder sb = new StringBuilder(value.length() + 26);
                sb.append("Transmission has failed: ");
                sb.append(value);
                Log.i("ClearcutMetricXmitter", sb.toString());
            }
        }
        else if (!(t instanceof OwnerAvatarException)) {
            // Reached for kind 4 only when the cause is not an OwnerAvatarException. Failures with
            // that cause are not logged.
            Log.w("OneGoogle", "Failed to load owner avatar", t);
        }
    }

    @Override
    public void onSuccess(final Object o) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            // Any kind outside 0 to 4 expects a Void result and logs completion at
                            // VERBOSE level.
                            final Void ignored = (Void) o;
                            Log.v("ClearcutMetricXmitter", "Transmission is done.");
                            return;
                        }
                        // Kind 4's Bitmap result needs no further handling here.
                        final Bitmap bitmap = (Bitmap) o;
                        return;
                    }
                    else if (!(boolean) o) {
                        // Kind 3 expects a Boolean, and false counts as a failed grant. A null
                        // result would throw when it is unboxed.
                        Log.e("OneGoogle", "Failed to grant account access to app");
                        return;
                    }
                }
                else {
                    final Void ignored = (Void) o;
                    return;
                }
            }
            else {
                // Kind 1 logs a successful sync. Kinds 0 and 2 only cast their Void result.
                final Void ignored = (Void) o;
                ((LogRecordBuilder) ((LogRecordBuilder) PhenotypeConfig.LOG.atInfo()).withInjectedLogSite("com/google/android/apps/privacy/wildlife/phenotype/PhenotypeHelperImpl$1", "onSuccess", 91, "PhenotypeHelperImpl.java")).log("sync flag snapshot!");
                return;
            }
        }
        else {
            final Void ignored = (Void) o;
            final Logger logger = IkeVpnManager.logger;
        }
    }
}
