// Stand-in for the shrunk Room runtime's TableInfo helpers: comparison and text form.
package unnamed;

public final class yc {
  private yc() {}

  /** TableInfo equality. */
  public static boolean i(adr expected, adr found) {
    return expected.equals(found);
  }

  /** TableInfo text form. */
  public static String e(adr table) {
    return String.valueOf(table);
  }
}
