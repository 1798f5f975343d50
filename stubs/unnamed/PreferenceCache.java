// Stand-in for the shrunk data-store library: a cache of preferences.
package unnamed;

public final class PreferenceCache {}
