/*
 * Collects the nine fields of the stored VPN state through setters and passes them to the
 * VpnProfileConfig constructor in one build call. Fields never set keep Java's defaults: 0 for the
 * ints, false for the flags and null for the two strings. Setters may be called in any order and
 * more than once, and the last value wins.
 */
package unnamed;

/** Builder of the stored VPN state (VpnProfileConfig). */
public final class VpnInfoEntityBuilder {
    private int vpnInfoId;
    private String sessionId;
    private boolean isAlwaysOnVpn;
    private boolean isLockDown;
    private int vpnState;
    private int errorState;
    private int currentNetworkType;
    private int currentNetworkId;
    private String currentNetworkName;

    public void setVpnInfoId(int vpnInfoId) { this.vpnInfoId = vpnInfoId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public void setAlwaysOnVpn(boolean isAlwaysOnVpn) { this.isAlwaysOnVpn = isAlwaysOnVpn; }
    public void setLockDown(boolean isLockDown) { this.isLockDown = isLockDown; }
    public void setVpnState(int vpnState) { this.vpnState = vpnState; }
    public void setErrorState(int errorState) { this.errorState = errorState; }
    public void setCurrentNetworkType(int currentNetworkType) { this.currentNetworkType = currentNetworkType; }
    public void setCurrentNetworkId(int currentNetworkId) { this.currentNetworkId = currentNetworkId; }
    public void setCurrentNetworkName(String currentNetworkName) { this.currentNetworkName = currentNetworkName; }

    /**
     * Reads the current fields on each call, so one builder can produce several configs. The
     * argument order must follow the constructor's parameter order, because several ints sit side
     * by side and a swap would still compile.
     */
    public VpnProfileConfig build() {
        return new VpnProfileConfig(vpnInfoId, sessionId, isAlwaysOnVpn, isLockDown, vpnState, errorState, currentNetworkType, currentNetworkId, currentNetworkName);
    }
}
