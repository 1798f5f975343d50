// Stand-in for the shrunk data-sync library: makes sync requests.
package unnamed;

public final class SyncRequestFactory {}
