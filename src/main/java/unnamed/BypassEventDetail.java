/*
 * A message type with a shared default instance registered at class load, whose message info names
 * bitField0_, eventType and appCount as fields. dynamicMethod serves instances, a builder and a
 * parser that is built once and cached.
 */
package unnamed;

/** The detail of a bypass settings event: its type (4: carrier app bypass) and the app count. */
public final class BypassEventDetail extends GeneratedMessageLite {
    public static final BypassEventDetail DEFAULT_INSTANCE = new BypassEventDetail();
    private static volatile MessageParser PARSER;
    public int bitField0_;
    public int eventType;
    public int appCount;

    static {
        GeneratedMessageBase.registerDefaultInstance(BypassEventDetail.class, DEFAULT_INSTANCE);
    }

    private BypassEventDetail() {
    }

    @Override
    protected final Object dynamicMethod(int mode, Object arg0) {
        // The requested operation is numbered from one
        switch (mode - 1) {
            // Mode 1 returns the initialization byte 1 and mode 2 returns null. Modes 3 to 7 give,
            // in order, the message info, a new message, a builder, the default instance and the
            // parser. Any other mode returns null.
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0_", "eventType", "appCount"});
            case 3:
                return new BypassEventDetail();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (BypassEventDetail.class) {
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
