// Stand-in for shrunk library code: reads config entries; an entry without a value gives the fallback.
package unnamed;

public class ConfigChecker {
  public static boolean hasValue(ConfigRecord record) {
    return record != null && record.present;
  }

  /** The value used when the entry has none: absent. */
  public Object fallback() {
    return dxy.i();
  }
}
