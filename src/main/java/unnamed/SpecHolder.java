package unnamed;

final class SpecHolder {
  static final ResultCallback STRING_SPEC;

  static {
    FieldType fieldType = FieldType.STRING;
    STRING_SPEC = new ResultCallback(fieldType, "", fieldType, "");
  }
}
