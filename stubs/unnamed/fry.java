// Stand-in for the shrunk gRPC protobuf-lite marshalling: holds the extension registry it parses with.
package unnamed;

public final class fry {
  public static final evc a = evc.EMPTY;

  private fry() {}
}
