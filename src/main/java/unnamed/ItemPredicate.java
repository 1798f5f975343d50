/*
 * Filters network entities by one check, chosen by kind when the predicate is made.
 */
package unnamed;

import java.util.function.Predicate;

/**
 * Tests a network entity: 3 connected, 4 the mobile network, 5 bypassed (trusted group 1).
 */
public final class ItemPredicate implements Predicate {
    private final int kind;

    public ItemPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object object) {
        WildlifeNetworkEntity entity = (WildlifeNetworkEntity) object;
        switch (kind) {
            case 3:
                return entity.isConnected;
            case 4:
                return entity.networkType == 0;
            // Every kind other than 3 and 4 lands here, not only 5.
            default:
                return entity.networkGroup == 1;
        }
    }
}
