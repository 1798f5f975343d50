// Stand-in for the shrunk protobuf-lite runtime: the empty repeated-field list under another shrunk name.
package unnamed;

public final class EmptyHolder {
  public static final ProtoList EMPTY = EmptyHolder2.EMPTY;

  private EmptyHolder() {}
}
