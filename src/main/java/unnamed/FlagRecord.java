/*
 * Describes a message type with no fields: its schema call passes null instead of an object array.
 * dynamicMethod still keeps a cached initialization flag, starting at 2, and hands out new
 * instances, builders, the default instance registered in the static block, and a parser that is
 * created once.
 */
package unnamed;

public final class FlagRecord extends GeneratedMessageBase implements MessageLiteOrBuilder {
  private byte memoizedIsInitialized = 2;

  private FlagRecord() {}

  @Override
  protected final Object dynamicMethod(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
      default:
        // Example: code 2 with a non-null obj stores 1, after which code 1 returns 1; unlisted
        // codes take the same path.
        memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new FlagRecord();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (FlagRecord.class) {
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

  public static final FlagRecord DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  static {
    FlagRecord flagRecord = new FlagRecord();
    DEFAULT_INSTANCE = flagRecord;
    GeneratedMessageBase.registerDefaultInstance(FlagRecord.class, flagRecord);
  }
}
