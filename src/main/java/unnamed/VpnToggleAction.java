package unnamed;

/** The action of a VPN toggle on the status card. */
public enum VpnToggleAction {
    RESUME,
    PAUSE
}
