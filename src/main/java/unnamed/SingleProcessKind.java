/*
 * Singleton store kind named "singleproc", the same name `SingleProcessFactory` reports.
 */
package unnamed;

public final class SingleProcessKind extends StoreKind {
    public static final StoreKind INSTANCE = new SingleProcessKind();

    private SingleProcessKind() {
    }

    @Override
    public final String name() {
        return "singleproc";
    }
}
