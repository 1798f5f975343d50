package unnamed;

import android.net.VpnProfileState;

/**
 * Contract for one VPN session: connect and teardown, retry, timeout and rekey settings, an int
 * error state, and listeners told of int state changes.
 */
public interface VpnSession {
    int getConnectionState();
    int getErrorState();

    WildlifeNetworkEntity getNetwork();

    VpnProfileState getProfileState();

    void addListener(
            IntChangeListener listener);

    void cancelSession();

    void clearError();

    void connect();

    void disconnect();

    boolean isRunning();

    void onError(
            int errorState, String message);

    void release();

    void removeListener(IntChangeListener listener);

    void reset();

    void restartSession();

    void setAutoConnect(
            boolean enable);

    void setErrorState(int errorState);

    void setRetryCount(int retryCount);

    void setRetryEnabled(boolean enable);

    void setTimeoutMillis(int timeoutMillis);

    void setTimerForReKey();

    void startSession(int network, int mode, String message, boolean isStart);

    void stopSession();

    void tearDown();
    void updateProfile(
            VpnProfileConfig profileConfig);
}
