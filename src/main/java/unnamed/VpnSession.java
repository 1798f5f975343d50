package unnamed;

import android.net.VpnProfileState;

/**
 * Contract of the VPN controller: connect and teardown, rekey, network-driven toggling, an int
 * error state, and listeners told of int state changes.
 */
public interface VpnSession {
    int getErrorState();
    int getVpnState();
    VpnProfileState getVpnProfileState();
    WildlifeNetworkEntity createVpnConfig();
    void addListener(
            IntChangeListener listener);
    void removeListener(IntChangeListener listener);
    void checkVpnState();
    void deleteVpnProfile();
    void dismissNotification(int id);
    void enableVpn();
    void enableVpnIfAllowNetwork(boolean disconnect);
    void handleVpnStatus(int status);
    boolean isVpnStartInProgress();
    void logDauMetrics();
    void insertTrustedNetwork(int networkId, String networkName);

    void queryVpnStatus(VpnProfileConfig connectionState);
    void restoreSettingsFromBackupIfNecessary();
    void setErrorState(int errorState);
    void setTimerForReKey();
    void showVpnBlockedByAdminNotification();
    void startAccountCheck();
    void startReKey();
    void stopVpn();
    void toggleVpnByNetworkStatus(boolean disconnect);
    void toggleVpnIfNecessary(int networkId, int networkGroup, String networkName, boolean disconnect);

    /** The rekey work's entry point. */
    default void rekey() {
        startReKey();
    }

    default int getConnectionState() {
        return getVpnState();
    }

    /** The active-user logging work's entry point. */
    default void logActiveUsers() {
        logDauMetrics();
    }

    // The names the screens, services and workers use for the calls above.

    default void connect() {
        enableVpn();
    }

    default void disconnect() {
        stopVpn();
    }

    default WildlifeNetworkEntity getNetworkEntity() {
        return createVpnConfig();
    }

    /** A VPN event: the error type comes first, then the status it leads to. */
    default void setErrorType(int errorType) {
        setErrorState(errorType);
    }

    default void setErrorCode(int status) {
        handleVpnStatus(status);
    }

    default void handleLockdown() {
        checkVpnState();
    }

    default void updateProfileConfig(VpnProfileConfig config) {
        queryVpnStatus(config);
    }

    default void requestUpdate() {
        checkVpnState();
    }

    default void refresh() {
        checkVpnState();
    }

    default void refreshAll() {
        toggleVpnByNetworkStatus(false);
    }

    /** Applies the settings once on the current network, even when it is the last one seen. */
    default void setMonitoringEnabled(boolean enabled) {
        if (enabled) {
            toggleVpnByNetworkStatus(true);
        }
    }

    default void saveNetwork(int networkId, int networkGroup, String networkName, boolean disconnect) {
        toggleVpnIfNecessary(networkId, networkGroup, networkName, disconnect);
    }

    default void addTrustedNetwork(int networkId, int networkGroup, String networkName, boolean disconnect) {
        toggleVpnIfNecessary(networkId, networkGroup, networkName, disconnect);
    }

    default void startVpn(boolean disconnect) {
        enableVpnIfAllowNetwork(disconnect);
    }

    /** The notification with that id is no longer wanted. */
    default void logEvent(int notificationId) {
        dismissNotification(notificationId);
    }

    default void setEnabled(boolean disconnect) {
        enableVpnIfAllowNetwork(disconnect);
    }

    /** The current session's id, or "" without a provisioned profile. */
    default String id() {
        VpnProfileState state = getVpnProfileState();
        return state != null && state.getSessionId() != null ? state.getSessionId() : "";
    }

    /** How the current session was started: always-on by the system, or by the user. */
    default SessionMode mode() {
        VpnProfileState state = getVpnProfileState();
        if (state == null) {
            return SessionMode.UNSPECIFIED;
        }
        return state.isAlwaysOn() ? SessionMode.ALWAYS_ON : SessionMode.USER;
    }

    /** Whether the VPN is connected. */
    default boolean isEnabled() {
        return getVpnState() == 1;
    }

    /** The system holds an always-on profile: it is started again. */
    default void restartAlwaysOnVpn() {
        enableVpnIfAllowNetwork(true);
    }
}
