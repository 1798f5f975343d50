// Stand-in for the shrunk data-sync library: listens to syncs.
package unnamed;

public interface SyncListener {}
