// Stand-in for the shrunk data-store library: serializes preferences.
package unnamed;

public final class PreferenceSerializer {}
