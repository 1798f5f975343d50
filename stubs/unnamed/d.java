// Stand-in for the shrunk fragment library: BackStackRecord, the transaction a manager hands out.
package unnamed;

public final class d extends be {
    public d(ax manager) {
        super(manager);
    }
}
