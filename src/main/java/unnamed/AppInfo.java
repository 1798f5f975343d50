/*
 * A message type whose single default instance is registered with the message base when the class
 * loads. dynamicMethod answers the base's numbered requests with that instance, a new instance, a
 * builder or a parser.
 */
package unnamed;

public final class AppInfo extends GeneratedMessageBase implements DynamicMessage {
  private AppInfo() {}

  public static final AppInfo DEFAULT_INSTANCE = new AppInfo();

  static {
    GeneratedMessageBase.registerDefaultInstance(AppInfo.class, DEFAULT_INSTANCE);
  }
  /** The extension number under which the app info rides in a telemetry request. */
  public static final int ppnTelemetryField = 1;
  public int bitField0_;
  public int buildFlavor;
  public int vpnState;
  public int networkType;
  public int uptimeBucket;

  @Override
  protected final Object dynamicMethod(int mode, Object arg0) {
    // The mode is numbered from one: mode 1 gives the initialization byte 1, and mode 7 builds a
    // new parser on each call. Mode 2 and any unlisted mode return null.
    switch (mode - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new AppInfo();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new DefaultInstanceParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}
