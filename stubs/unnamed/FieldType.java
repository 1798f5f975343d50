// Stand-in for the shrunk protobuf-lite runtime: WireFormat.FieldType, the type of a field.
package unnamed;

public enum FieldType {
  INT32,
  INT64,
  BOOL,
  STRING,
  ENUM,
  MESSAGE
}
