/*
 * Combines flags and an id with a nested RangeBounds. dynamicMethod gives the base class a
 * three-entry schema, new instances, builders, DEFAULT_INSTANCE and a parser that is created once;
 * the static block registers the default instance when the class loads.
 */
package unnamed;

public final class RangeRecord extends GeneratedMessageBase implements MessageLiteOrBuilder {
  public int flags_;
  public int id_;
  /**
   * Stays null on a new instance until a RangeBounds is assigned.
   */
  public RangeBounds range_;

  private RangeRecord() {}

  @Override
  protected final Object dynamicMethod(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      case 3:
        return new RangeRecord();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (RangeRecord.class) {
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

  public static final RangeRecord DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  static {
    RangeRecord rangeRecord = new RangeRecord();
    DEFAULT_INSTANCE = rangeRecord;
    GeneratedMessageBase.registerDefaultInstance(RangeRecord.class, rangeRecord);
  }
}
