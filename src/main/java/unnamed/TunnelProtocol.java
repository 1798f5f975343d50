/*
 * Three tunnel protocols, each carrying a fixed numeric id: 2, 3 and 4.
 */
package unnamed;

public enum TunnelProtocol {
    IPSEC(2),
    BRIDGE(3),
    IKE(4);

    public final int protocolId;

    TunnelProtocol(int protocolId) {
        this.protocolId = protocolId;
    }
}
