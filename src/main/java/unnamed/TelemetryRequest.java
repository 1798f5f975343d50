/*
 * An extendable lite protobuf request with no fields of its own. dynamicMethod serves the
 * runtime's numbered requests and builds a new parser each time one is asked for.
 */
package unnamed;

public final class TelemetryRequest extends ExtendableMessageLite implements DynamicMessage {
  private TelemetryRequest() {}

  public static final TelemetryRequest DEFAULT_INSTANCE = new TelemetryRequest();

  static {
    GeneratedMessageBase.registerDefaultInstance(TelemetryRequest.class, DEFAULT_INSTANCE);
  }

  @Override
  protected final Object dynamicMethod(int mode, Object arg0) {
    switch (mode - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new TelemetryRequest();
      case 4:
        // Builders here are MessageBuilderLite, not the MessageBuilder that the non-extendable
        // messages use.
        return new MessageBuilderLite(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new DefaultInstanceParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}
