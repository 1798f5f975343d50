/*
 * A Predicate that accepts a network when its ConnectionDetails view has the same SSID as name,
 * compared by ConnectionUtils.isSameSsid, and when both numeric fields match. All three conditions
 * must hold.
 */
package unnamed;


import java.util.function.Predicate;

public final class NetworkMatcher implements Predicate {
    public final String name;
    public final int type;
    public final int flags;

    public NetworkMatcher(String name, int type, int flags) {
        this.name = name;
        this.type = type;
        this.flags = flags;
    }

    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        ConnectionDetails connectionDetails = ConnectionDetails.of(obj);
        String name = connectionDetails.name;
        // The type field is compared with networkId and the flags field with networkType, in that
        // pairing.
        return ConnectionUtils.isSameSsid(this.name, name)
                && this.type == connectionDetails.networkId
                && this.flags == connectionDetails.networkType;
    }
}
