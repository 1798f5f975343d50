/*
 * A lite protobuf message for one settings-screen metric event, holding an optional network bypass
 * event whose presence is a bit in bitField0_. dynamicMethod answers the runtime's numbered
 * requests: the initialized check, schema info, a new instance, a builder, the default instance
 * and a parser that is created once and then reused.
 */
package unnamed;

/** A settings screen metric event. */
public final class SettingsEvent extends GeneratedMessageLite {
    public static final SettingsEvent DEFAULT_INSTANCE = new SettingsEvent();
    /**
     * Created on the first mode 7 request; volatile so that the double-checked locking below
     * publishes a fully built parser.
     */
    private static volatile MessageParser PARSER;
    public int bitField0_;
    /** The network bypass event, present when bit 0x10 is set. */
    public NetworkBypassEvent networkBypassEvent_;

    static {
        // Registers the default instance so the runtime can look it up by class.
        GeneratedMessageBase.registerDefaultInstance(SettingsEvent.class, DEFAULT_INSTANCE);
    }

    private SettingsEvent() {
    }

    @Override
    protected final Object dynamicMethod(int mode, Object arg0) {
        // The requested operation is numbered from one
        switch (mode - 1) {
            case 0:
                // Mode 1 asks whether the message is initialized; the answer is always 1 (yes).
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The object array names the presence-bit field and the message field.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0_", "networkBypassEvent_"});
            case 3:
                return new SettingsEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsEvent.class) {
                        // Read again under the lock, so two threads racing here still create only
                        // one parser.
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
