// Stand-in for the shrunk support library: message helpers (also the type of lifecycle listeners).
package unnamed;

public class CommonSupport {
  /** "<label> <value> <rest>". */
  public static String joinMessage(String value, String label, String rest) {
    return label + " " + value + " " + rest;
  }
}
