/*
 * Carries a name string and five int fields, and exposes them through dynamicMethod's schema call,
 * whose object array carries FieldVerifiers entries for count, quantity, status and id, in that
 * order. Instance, builder, default-instance and parser requests follow the same pattern as the
 * other record types.
 */
package unnamed;

public final class PriceDetail extends GeneratedMessageBase implements MessageLiteOrBuilder {
  /**
   * Starts as an empty string, so the name is non-null on a fresh instance.
   */
  public String name_ = "";
  public int id;
  public int code;
  public int count;
  public int quantity;
  public int status;

  private PriceDetail() {}

  @Override
  protected final Object dynamicMethod(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        // The verifier order here (COUNT, QUANTITY, STATUS, ID) differs from the field declaration
        // order above.
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldVerifiers.COUNT_TYPE, "", FieldVerifiers.QUANTITY_TYPE, "", FieldVerifiers.STATUS_TYPE, "", FieldVerifiers.ID_TYPE, ""});
      case 3:
        return new PriceDetail();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (PriceDetail.class) {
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

  public static final PriceDetail DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  static {
    PriceDetail priceDetail = new PriceDetail();
    DEFAULT_INSTANCE = priceDetail;
    GeneratedMessageBase.registerDefaultInstance(PriceDetail.class, priceDetail);
  }
}
