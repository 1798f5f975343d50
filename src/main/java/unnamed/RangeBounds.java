/*
 * Holds a min and a max int and is nested inside RangeRecord. dynamicMethod answers code 3 with a
 * two-entry schema, codes 4 to 7 with a new instance, a builder, the default instance or the
 * parser, and code 1 with 1; other codes yield null.
 */
package unnamed;

public final class RangeBounds extends GeneratedMessageBase implements MessageLiteOrBuilder {
  public int min_;
  public int max_;

  private RangeBounds() {
    SharedEmpty sharedEmpty = SharedEmpty.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
      case 3:
        return new RangeBounds();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        // A caller that sees a non-null parser skips the lock entirely; only the first callers
        // synchronize on RangeBounds.class.
        if (parser == null) {
          synchronized (RangeBounds.class) {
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

  public static final RangeBounds DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  static {
    RangeBounds rangeBounds = new RangeBounds();
    DEFAULT_INSTANCE = rangeBounds;
    GeneratedMessageBase.registerDefaultInstance(RangeBounds.class, rangeBounds);
  }
}
