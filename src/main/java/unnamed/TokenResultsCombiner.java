package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** Puts the accounts of the two token scopes into one map, keyed by the manager's scope keys. */
public final class TokenResultsCombiner implements Callable {
    private final ListenableFuture primary;
    private final ListenableFuture secondary;
    private final int kind;

    public TokenResultsCombiner(ListenableFuture primary, ListenableFuture secondary, int kind) {
        this.primary = primary;
        this.secondary = secondary;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        Map map = new HashMap();
        map.put(AccountManagerImpl.primaryScopeKey, Futures.getDone(primary));
        map.put(AccountManagerImpl.secondaryScopeKey, Futures.getDone(secondary));
        return map;
    }
}
