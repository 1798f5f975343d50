/*
 * Immutable record of one VPN status entry with its id, session, mode flags, state codes and
 * current-network details. builder() returns a VpnInfoEntityBuilder preset with a value for every
 * field, and create() overrides all nine before building. Equality and hashing use every field,
 * and the constructor also passes the state, error code, always-on flag and network name to the
 * ConnectionState base.
 */
package unnamed;

public final class VpnProfileConfig extends ConnectionState {
    public final int vpnInfoId;
    public final String sessionId;
    public final boolean isAlwaysOnVpn;
    public final boolean isLockDown;
    public final int vpnState;
    public final int errorState;
    public final int currentNetworkType;
    public final int currentNetworkId;
    public final String currentNetworkName;

    public VpnProfileConfig() {
        super(0, 0, false, null);
        throw null;
    }

    public static VpnProfileConfig create(int vpnInfoId, String sessionId, boolean isAlwaysOnVpn, boolean isLockDown, int vpnState, int errorState, int currentNetworkType, int currentNetworkId, String currentNetworkName) {
        final VpnInfoEntityBuilder builder;
        builder = builder();
        builder.setVpnInfoId(vpnInfoId);
        builder.setSessionId(sessionId);
        builder.setAlwaysOnVpn(isAlwaysOnVpn);
        builder.setLockDown(isLockDown);
        builder.setVpnState(vpnState);
        builder.setErrorState(errorState);
        builder.setCurrentNetworkType(currentNetworkType);
        builder.setCurrentNetworkId(currentNetworkId);
        builder.setCurrentNetworkName(currentNetworkName);
        return builder.build();
    }

    /**
     * Same as builder(); each call returns a freshly preset builder.
     */
    public static VpnInfoEntityBuilder newBuilder() {
        return builder();
    }

    /**
     * Every field is preset, including non-null strings, so callers may set only what they need
     * before build().
     */
    public static VpnInfoEntityBuilder builder() {
        final VpnInfoEntityBuilder builder;
        builder = new VpnInfoEntityBuilder();
        builder.setVpnInfoId(1001);
        builder.setSessionId("default_session_id");
        builder.setAlwaysOnVpn(false);
        builder.setLockDown(false);
        builder.setVpnState(0);
        builder.setErrorState(0);
        builder.setCurrentNetworkType(-1);
        builder.setCurrentNetworkId(-1);
        builder.setCurrentNetworkName("mobile_network");
        return builder;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        else if (object instanceof VpnProfileConfig) {
            final VpnProfileConfig vpnProfileConfig;
            vpnProfileConfig = (VpnProfileConfig)object;
            // The strings are compared by calling equals on this instance's values, so sessionId
            // and currentNetworkName must be non-null here or a NullPointerException is thrown.
            if (this.vpnInfoId != vpnProfileConfig.vpnInfoId || !this.sessionId.equals(vpnProfileConfig.sessionId) || this.isAlwaysOnVpn != vpnProfileConfig.isAlwaysOnVpn || this.isLockDown != vpnProfileConfig.isLockDown || this.vpnState != vpnProfileConfig.vpnState || this.errorState != vpnProfileConfig.errorState || this.currentNetworkType != vpnProfileConfig.currentNetworkType || this.currentNetworkId != vpnProfileConfig.currentNetworkId || !this.currentNetworkName.equals(vpnProfileConfig.currentNetworkName)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Booleans map to 1231 for true and 1237 for false; the isAlwaysOnVpn term is written
        // inverted but gives the same mapping. Each field is XORed in after multiplying the
        // running value by 1000003, and the network name is mixed in last, so both strings must be
        // non-null.
        final int hash = ((((((((this.vpnInfoId ^ 0xF4243) * 1000003 ^ this.sessionId.hashCode()) * 1000003 ^ (true != this.isAlwaysOnVpn ? 1237 : 1231)) * 1000003 ^ (true == this.isLockDown ? 1231 : 1237)) * 1000003 ^ this.vpnState) * 1000003 ^ this.errorState) * 1000003 ^ this.currentNetworkType) * 1000003 ^ this.currentNetworkId) * 1000003;
        return this.currentNetworkName.hashCode() ^ hash;
    }

    @Override
    public final String toString() {
        return "VpnInfoEntity { VpnInfoId : " + this.vpnInfoId + ", sessionId : " + this.sessionId + ", isAlwaysOnVpn : " + this.isAlwaysOnVpn + ", isLockDown : " + this.isLockDown+ ", vpnState : " + this.vpnState + ", errorState : " + this.errorState + ", currentNetworkType : " + this.currentNetworkType+ ", currentNetworkId : " + this.currentNetworkId + ", currentNetworkName : " + this.currentNetworkName + " }";
    }

    /**
     * Values are stored as given with no checks, so the non-null strings that equals and hashCode
     * need must come from the caller.
     */
    public VpnProfileConfig(int vpnInfoId, String sessionId, boolean isAlwaysOnVpn, boolean isLockDown, int vpnState, int errorState, int currentNetworkType, int currentNetworkId, String currentNetworkName) {
        super(vpnState, errorState, isAlwaysOnVpn, currentNetworkName);
        this.vpnInfoId = vpnInfoId;
        this.sessionId = sessionId;
        this.isAlwaysOnVpn = isAlwaysOnVpn;
        this.isLockDown = isLockDown;
        this.vpnState = vpnState;
        this.errorState = errorState;
        this.currentNetworkType = currentNetworkType;
        this.currentNetworkId = currentNetworkId;
        this.currentNetworkName = currentNetworkName;
    }
}
