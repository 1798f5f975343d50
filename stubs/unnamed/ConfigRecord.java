// Stand-in for shrunk library code: a config entry that may hold a value.
package unnamed;

public final class ConfigRecord {
  public final boolean present;
  public final DataValue value;

  public ConfigRecord(boolean present, DataValue value) {
    this.present = present;
    this.value = value;
  }
}
