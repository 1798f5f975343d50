// Stand-in for the shrunk data-sync library: stores sync state.
package unnamed;

public final class SyncStore {}
