package unnamed;

/** Listener of the settings that drive the VPN. */
public interface VpnStatus {
    void onUseBuiltInVpnStateChanged(boolean isEnabled);

    default void onFlagChanged(boolean enabled) {}
}
