package unnamed;

/** Listener of the settings that drive the VPN. */
public interface VpnStatus {
    void onUseBuiltInVpnStateChanged(boolean isEnabled);

    /** The settings store's name for the change above. */
    default void onFlagChanged(boolean enabled) {
        onUseBuiltInVpnStateChanged(enabled);
    }
}
