// Stand-in for the shrunk protobuf-lite library: the extension registry (no extensions here).
package unnamed;

public final class evc {
  public static final evc EMPTY = new evc();

  private evc() {}
}
