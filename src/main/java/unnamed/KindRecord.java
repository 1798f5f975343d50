/*
 * Models an int kind with a string value. dynamicMethod answers code 1 with 1, code 3 with a
 * two-entry schema and codes 4 to 7 with an instance, a builder, DEFAULT_INSTANCE or the shared
 * parser; code 2 and other codes return null.
 */
package unnamed;

public final class KindRecord extends GeneratedMessageBase implements MessageLiteOrBuilder {
  public int kind_;
  /**
   * Starts as an empty string rather than null, so a fresh instance can be read without a null
   * check.
   */
  public String value_ = "";

  private KindRecord() {
  }

  @Override
  protected final Object dynamicMethod(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
      case 3:
        return new KindRecord();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (KindRecord.class) {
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

  public static final KindRecord DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  static {
    KindRecord kindRecord = new KindRecord();
    DEFAULT_INSTANCE = kindRecord;
    GeneratedMessageBase.registerDefaultInstance(KindRecord.class, kindRecord);
  }
}
