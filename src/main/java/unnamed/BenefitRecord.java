/*
 * Holds one message's two long times, a count, a level, an item list and a nested Submessage, and
 * answers the base class through dynamicMethod, which turns an operation code into a schema, a new
 * instance, a builder, the shared default instance or a parser. The static block builds
 * DEFAULT_INSTANCE and registers it with GeneratedMessageBase, and both builder and parser are
 * made from it.
 */
package unnamed;

public final class BenefitRecord extends GeneratedMessageBase implements MessageLiteOrBuilder {
  public int bitField0;
  public long startTime_;
  public long endTime_;
  /**
   * Starts as the static EmptyHolder.EMPTY, so every new instance holds that same reference until
   * it is replaced.
   */
  public ProtoList items_ = EmptyHolder.EMPTY;
  public int count_;
  public int level_;
  public Submessage detail_;

  private BenefitRecord() {}

  @Override
  protected final Object dynamicMethod(int i, Object obj) {
    // Codes start at 1, so code 1 maps to case 0, which always reports 1 here; code 2 and codes
    // past 7 reach default and get null.
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", FieldVerifiers.LEVEL_TYPE, "", FieldVerifiers.DETAIL_TYPE, "", ""});
      case 3:
        return new BenefitRecord();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (BenefitRecord.class) {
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

  public static final BenefitRecord DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  static {
    BenefitRecord benefitRecord = new BenefitRecord();
    DEFAULT_INSTANCE = benefitRecord;
    GeneratedMessageBase.registerDefaultInstance(BenefitRecord.class, benefitRecord);
  }
}
