// Stand-in for the shrunk futures library: a listenable future under its shrunk name.
package unnamed;

public interface eph<V> extends ListenableFuture<V> {}
