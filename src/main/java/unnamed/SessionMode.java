package unnamed;

/** How a VPN session was started. */
public enum SessionMode {
    UNSPECIFIED,
    USER,
    ALWAYS_ON
}
