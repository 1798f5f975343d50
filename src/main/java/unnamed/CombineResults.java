package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Kind 2: from the current networks and the stored Wi-Fi rows, gives the network ids of the stored
 * rows no current network has (the stale ones), and keeps the current networks in the reference.
 */
public final class CombineResults implements Callable {
    private final ListenableFuture current;
    private final ListenableFuture stored;
    private final AtomicReference reference;
    private final int kind;

    public CombineResults(ListenableFuture current, ListenableFuture stored, AtomicReference reference, int kind) {
        this.current = current;
        this.stored = stored;
        this.reference = reference;
        this.kind = kind;
    }

    private static int networkId(Object network) {
        return network instanceof CellConfig ? ((CellConfig) network).networkId : ((WildlifeNetworkEntity) network).networkId;
    }

    @Override
    public Object call() throws Exception {
        List currentNetworks = (List) Futures.getDone(current);
        Set<Integer> live = new HashSet<>();
        for (Object network : currentNetworks) {
            live.add(networkId(network));
        }
        List stale = new ArrayList();
        for (Object row : (List) Futures.getDone(stored)) {
            if (!live.contains(networkId(row))) {
                stale.add(networkId(row));
            }
        }
        reference.set(currentNetworks);
        return stale;
    }
}
