package unnamed;

import java.util.function.Predicate;

/**
 * Matches a list entry against a network's config (kinds 8 and 9): an entry that is a config matches
 * the same network id and SSID hash, a number matches the network group.
 */
public final class AccountPredicate implements Predicate {
    private final CellConfig config;
    private final int kind;

    public AccountPredicate(CellConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public boolean test(Object entry) {
        if (entry instanceof CellConfig) {
            CellConfig other = (CellConfig) entry;
            return other.networkId == config.networkId && other.hashSsid == config.hashSsid;
        }
        return entry instanceof Number && ((Number) entry).intValue() == config.networkGroup;
    }
}
