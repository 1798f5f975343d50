/*
 * Immutable triple of a DataKind, a RadioKind and a SignalKind that renders them as a one-line
 * summary.
 */
package unnamed;

public final class ConnectionStatus {

    private final DataKind type;
    private final RadioKind security;
    private final SignalKind quality;

    public ConnectionStatus(DataKind type, RadioKind security, SignalKind quality) {
        this.type = type;
        this.security = security;
        this.quality = quality;
    }

    /**
     * Calls toString on each part explicitly, so a null part throws NullPointerException instead
     * of printing "null".
     */
    public final String toString() {
        return "ConnectionStatus{ Type: " + this.type.toString() + ", Security: " + this.security.toString() + ", Quality: " + this.quality.toString() + " }";

    }
}
