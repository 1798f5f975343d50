/*
 * Wraps a single int code as a message type. dynamicMethod serves the base class with a one-entry
 * schema, new instances, builders, DEFAULT_INSTANCE and a parser, all built around the default
 * instance the static block registers.
 */
package unnamed;

public final class CodeRecord extends GeneratedMessageBase implements MessageLiteOrBuilder {
  public int code_;

  private CodeRecord() {}

  @Override
  protected final Object dynamicMethod(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
      case 3:
        return new CodeRecord();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        // Double-checked creation: the volatile PARSER is read once into a local, and only a null
        // result takes the class lock and checks again, so two racing callers still end up sharing
        // one parser.
        if (parser == null) {
          synchronized (CodeRecord.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }

  public static final CodeRecord DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  static {
    CodeRecord codeRecord = new CodeRecord();
    DEFAULT_INSTANCE = codeRecord;
    GeneratedMessageBase.registerDefaultInstance(CodeRecord.class, codeRecord);
  }
}
