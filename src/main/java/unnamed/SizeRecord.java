/*
 * Holds a width and a height and serves them to the base class through dynamicMethod: a two-entry
 * schema for code 3, and a new instance, builder, default instance or parser for codes 4 to 7.
 * Code 1 always reports 1 and other codes return null.
 */
package unnamed;

public final class SizeRecord extends GeneratedMessageBase implements MessageLiteOrBuilder {
  public int width_;
  public int height_;

  private SizeRecord() {}

  @Override
  protected final Object dynamicMethod(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
      case 3:
        return new SizeRecord();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        // Example: the first code-7 call finds PARSER null, locks, still finds null and stores a
        // new DefaultInstanceParser; later calls return that one object without locking.
        if (parser == null) {
          synchronized (SizeRecord.class) {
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

  public static final SizeRecord DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  static {
    SizeRecord sizeRecord = new SizeRecord();
    DEFAULT_INSTANCE = sizeRecord;
    GeneratedMessageBase.registerDefaultInstance(SizeRecord.class, sizeRecord);
  }
}
