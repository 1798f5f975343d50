// Stand-in for the shrunk data-store library: a migration of stored preferences.
package unnamed;

public final class PreferenceMigration {
  public final DataState state;
  public final InstanceProvider provider;
  public final ProtoSchema schema;

  public PreferenceMigration(DataState state, InstanceProvider provider, ProtoSchema schema) {
    this.state = state;
    this.provider = provider;
    this.schema = schema;
  }
}
