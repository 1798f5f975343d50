/*
 * A lite protobuf telemetry message with duration, text, number and flag fields and a presence bit
 * field. Its dynamicMethod gives the runtime the initialized check, schema info, a new instance, a
 * builder, the default instance and a new parser on each request.
 */
package unnamed;

public final class TelemetryMessage extends GeneratedMessageBase implements DynamicMessage {
  private TelemetryMessage() {}

  public static final TelemetryMessage DEFAULT_INSTANCE = new TelemetryMessage();

  static {
    GeneratedMessageBase.registerDefaultInstance(TelemetryMessage.class, DEFAULT_INSTANCE);
  }
  /**
   * A second name for the same default instance.
   */
  public static final TelemetryMessage defaultInstance = DEFAULT_INSTANCE;
  public int presenceBits;
  public ProtoDuration duration10;
  public ProtoDuration duration15;
  public ProtoDuration duration25;
  public ProtoDuration duration26;
  public ProtoDuration duration31;
  public int serviceRecord;
  public String text16 = "";
  public String text22 = "";
  public int number17;
  public boolean flag27;
  public boolean flag29;
  public boolean flag30;

  @Override
  protected final Object dynamicMethod(int mode, Object arg0) {
    // Mode 2 (case 1) has no case here, so it falls to default and returns null.
    switch (mode - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new TelemetryMessage();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // A new parser is built on every call instead of one cached parser.
        return new DefaultInstanceParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}
