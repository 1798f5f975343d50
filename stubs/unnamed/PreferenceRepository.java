// Stand-in for the shrunk data-store library: a store and its serializer.
package unnamed;

public final class PreferenceRepository {
  public final PreferenceStore store;
  public final PreferenceSerializer serializer;
  public final InstanceProvider provider;

  public PreferenceRepository(PreferenceStore store, PreferenceSerializer serializer, InstanceProvider provider) {
    this.store = store;
    this.serializer = serializer;
    this.provider = provider;
  }
}
