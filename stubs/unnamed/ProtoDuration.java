// Stand-in for the protobuf-lite well-known Duration message.
package unnamed;

public final class ProtoDuration extends GeneratedMessageBase implements DynamicMessage {
  private ProtoDuration() {}

  public static final ProtoDuration DEFAULT_INSTANCE = new ProtoDuration();

  static {
    GeneratedMessageBase.registerDefaultInstance(ProtoDuration.class, DEFAULT_INSTANCE);
  }
  public static final ProtoDuration defaultInstance = DEFAULT_INSTANCE;
  /**
   * These are public fields here, while protobuf's Duration keeps seconds_ and nanos_ private
   * behind getSeconds() and getNanos().
   */
  public long seconds;
  public int nanos;

  @Override
  protected final Object dynamicMethod(int mode, Object arg0) {
    switch (mode - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new ProtoDuration();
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
