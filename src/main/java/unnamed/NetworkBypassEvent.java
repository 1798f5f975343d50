/*
 * A lite protocol buffer message with an event type, a bypass flag and a bypass status.
 * dynamicMethod answers its generic operations from the shared default instance.
 */
package unnamed;

/** A network bypass screen metric event. */
public final class NetworkBypassEvent extends GeneratedMessageLite {
    public static final NetworkBypassEvent DEFAULT_INSTANCE = new NetworkBypassEvent();
    private static volatile MessageParser PARSER;
    public int bitField0_;
    /** 5 logs whether bypass is enabled, 6 logs the bypass status. */
    public int eventType_;
    public boolean bypassEnabled_;
    public int bypassStatus_;

    static {
        // Registers the default instance when the class loads, before any message is parsed or
        // built.
        GeneratedMessageBase.registerDefaultInstance(NetworkBypassEvent.class, DEFAULT_INSTANCE);
    }

    private NetworkBypassEvent() {
    }

    /**
     * Modes outside 1 to 7 return null; mode 3 lists the fields in storage order, mode 4 makes an
     * empty message and mode 5 a builder over the default instance.
     */
    @Override
    protected final Object dynamicMethod(int mode, Object arg0) {
        // The requested operation is numbered from one
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0_", "eventType_", "bypassEnabled_", "bypassStatus_"});
            case 3:
                return new NetworkBypassEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Double-checked creation: the volatile PARSER is read once, then checked again under
            // the class lock, so only one parser is ever stored.
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkBypassEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }
}
