/*
 * Each method sends one event to the CobaltLogger: a fixed metric id plus an array of dimension
 * values. Each event kind then gets a LogResultCallback with its own number, from 2 to 5. The
 * preferences-opened and toggle events also carry the VPN status dimension read from VpnSettings
 * at the moment of logging.
 */
package unnamed;

/** Logs the app's Cobalt metric events: screens opened, tile use, nudges and VPN toggles. */
public final class WildlifeCobaltEventLoggerImpl {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/privacy/wildlife/cobalt/impl/WildlifeCobaltEventLoggerImpl");
    public final CobaltLogger cobaltLogger;
    public final VpnSettings statusProvider;

    public WildlifeCobaltEventLoggerImpl(CobaltLogger cobaltLogger, VpnSettings statusProvider) {
        this.cobaltLogger = cobaltLogger;
        this.statusProvider = statusProvider;
    }

    public final void logQsTilePreferencesOpened() {
        cobaltLogger.logEvent(36, new int[] {statusProvider.getStatusDimension()}).addCallback(new LogResultCallback(2));
    }

    public final void logTileInteraction(TileInteraction interaction) {
        // Ordinals are shifted by one so the first constant logs as 1.
        cobaltLogger.logEvent(37, new int[] {interaction.ordinal() + 1}).addCallback(new LogResultCallback(3));
    }

    public final void logNudgeEvent(int nudge) {
        cobaltLogger.logEvent(38, new int[] {nudge}).addCallback(new LogResultCallback(4));
    }

    public final void logVpnToggle(VpnToggleAction action) {
        // For VpnToggleAction, RESUME logs 1 and PAUSE logs 2, followed by the status dimension.
        cobaltLogger.logEvent(30, new int[] {action.ordinal() + 1, statusProvider.getStatusDimension()}).addCallback(new LogResultCallback(5));
    }
}
