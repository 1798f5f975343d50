// Stand-in for a shrunk config library: the value of a config entry that is present but empty.
package unnamed;

public final class DataValue {
  public static final DataValue DEFAULT = new DataValue();

  private DataValue() {}

  @Override
  public String toString() {
    return "";
  }
}
