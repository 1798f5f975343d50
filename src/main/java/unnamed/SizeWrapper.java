/*
 * Wraps a nested SizeRecord together with a count. dynamicMethod returns a two-entry schema, fresh
 * instances, builders built on DEFAULT_INSTANCE, the default instance itself and a parser that is
 * created once; the static block registers the default instance.
 */
package unnamed;

public final class SizeWrapper extends GeneratedMessageBase implements MessageLiteOrBuilder {
  /**
   * Null on a new instance until a SizeRecord is assigned.
   */
  public SizeRecord size_;
  public int count_;

  private SizeWrapper() {}

  @Override
  protected final Object dynamicMethod(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
      case 3:
        return new SizeWrapper();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (SizeWrapper.class) {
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

  public static final SizeWrapper DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  static {
    SizeWrapper sizeWrapper = new SizeWrapper();
    DEFAULT_INSTANCE = sizeWrapper;
    GeneratedMessageBase.registerDefaultInstance(SizeWrapper.class, sizeWrapper);
  }
}
