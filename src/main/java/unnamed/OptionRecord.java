/*
 * Holds a single options_ value, defaulting to Mode.DEFAULT. Its schema array pairs an entry with
 * SpecHolder.STRING_SPEC, so loading this class for the schema call also initializes SpecHolder.
 * Other codes give an instance, a builder, the registered default instance or a parser that is
 * created once.
 */
package unnamed;

public final class OptionRecord extends GeneratedMessageBase implements MessageLiteOrBuilder {
  public Mode options_ = Mode.DEFAULT;

  private OptionRecord() {
  }

  @Override
  protected final Object dynamicMethod(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        // STRING_SPEC is built once in SpecHolder's static block and reused by every schema call
        // here.
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", SpecHolder.STRING_SPEC});
      case 3:
        return new OptionRecord();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (OptionRecord.class) {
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

  public static final OptionRecord DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  static {
    OptionRecord optionRecord = new OptionRecord();
    DEFAULT_INSTANCE = optionRecord;
    GeneratedMessageBase.registerDefaultInstance(OptionRecord.class, optionRecord);
  }
}
