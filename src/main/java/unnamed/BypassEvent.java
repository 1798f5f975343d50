/*
 * A message type with a shared default instance that is registered when the class loads.
 * dynamicMethod answers the message base's numbered requests, and its message info names
 * bitField0_ and bypassEventDetail as the fields.
 */
package unnamed;

/** A bypass settings metric event, carrying its detail. */
public final class BypassEvent extends GeneratedMessageLite {
    public static final BypassEvent DEFAULT_INSTANCE = new BypassEvent();
    private static volatile MessageParser PARSER;
    public int bitField0_;
    public BypassEventDetail bypassEventDetail;

    static {
        GeneratedMessageBase.registerDefaultInstance(BypassEvent.class, DEFAULT_INSTANCE);
    }

    private BypassEvent() {
    }

    @Override
    protected final Object dynamicMethod(int mode, Object arg0) {
        // The requested operation is numbered from one
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0_", "bypassEventDetail"});
            case 3:
                return new BypassEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // The parser is built at most once: the volatile field is read, and only when it is
            // still null is it checked again under the class lock, so threads that race here end
            // up sharing one parser.
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (BypassEvent.class) {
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
