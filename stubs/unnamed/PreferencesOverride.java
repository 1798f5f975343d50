// Stand-in for the shrunk dependency-injection runtime: an optional preferences override.
package unnamed;

public final class PreferencesOverride extends InstanceProvider {
  public PreferencesOverride(DataState value) {
    super(value);
  }

  public DataState value() {
    return (DataState) instance;
  }
}
