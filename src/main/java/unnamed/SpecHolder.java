/*
 * Builds one FieldInfo once, passing FieldType.STRING in both type positions, for OptionRecord's
 * schema.
 */
package unnamed;

final class SpecHolder {
  static final FieldInfo STRING_SPEC;

  static {
    FieldType fieldType = FieldType.STRING;
    STRING_SPEC = new FieldInfo(fieldType, "", fieldType, "");
  }
}
