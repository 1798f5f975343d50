package unnamed;

/** Settings helper of the main settings screen; it keeps no state. */
public final class SettingsHelper {
    public SettingsHelper() {
    }
}
