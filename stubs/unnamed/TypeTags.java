// Stand-in for the shrunk protobuf-lite runtime: field types named in message info.
package unnamed;

public final class TypeTags {
  public static final FieldType INT32 = FieldType.INT32;

  private TypeTags() {}
}
