/*
 * Pairs a nested PriceDetail with a count and, unlike most sibling types, keeps a cached
 * initialization flag that dynamicMethod reads for code 1 and writes for code 2. The other codes
 * return a schema, a fresh instance, a builder, DEFAULT_INSTANCE or the parser, which is created
 * once.
 */
package unnamed;

public final class DetailWrapper extends GeneratedMessageBase implements MessageLiteOrBuilder {
  public PriceDetail detail_;
  public int count_;
  /**
   * 2 is the starting value, distinct from the 0 and 1 the setter branch writes, so it marks a
   * flag that has not been set yet.
   */
  private byte memoizedIsInitialized = 2;

  private DetailWrapper() {}

  @Override
  protected final Object dynamicMethod(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
      default:
        // Every code without its own case lands here as well as code 2: a null obj stores 0,
        // anything else stores 1, and null is returned.
        memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
      case 3:
        return new DetailWrapper();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (DetailWrapper.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
  }

  public static final DetailWrapper DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  static {
    DetailWrapper detailWrapper = new DetailWrapper();
    DEFAULT_INSTANCE = detailWrapper;
    GeneratedMessageBase.registerDefaultInstance(DetailWrapper.class, detailWrapper);
  }
}
