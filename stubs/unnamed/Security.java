// Stand-in for the shrunk protobuf-lite runtime: MapFieldLite under another shrunk name.
package unnamed;

public class Security extends Mode {
  public static final Security DEFAULT = new Security();
}
