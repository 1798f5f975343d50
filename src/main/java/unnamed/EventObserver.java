/*
 * Logs a failure only when the observed pause result is exactly Boolean.FALSE; true, null or any
 * other value is ignored.
 */
package unnamed;

/**
 * Observes the result of a VPN pause; a failed pause is logged.
 */
public final class EventObserver implements Observer {
    public EventObserver() {
    }

    @Override
    public final void onChanged(Object value) {
        // Calling equals on the constant keeps a null value from throwing.
        if (Boolean.FALSE.equals(value)) {
            ((LoggingApi) ((LoggingApi) GoogleLogger.forInjectedClassName("com/google/android/apps/privacy/wildlife/settings/settingsui/MainSettingsActivity").b())
                    .withInjectedLogSite("com/google/android/apps/privacy/wildlife/settings/settingsui/MainSettingsActivity", "onChanged", 0, "MainSettingsActivity.java"))
                    .log("Pausing the VPN failed.");
        }
    }
}
