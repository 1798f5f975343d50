package unnamed;

final class ClientStreamImpl extends AbstractStream {
    private final TransportLogger transportLogger;
    public final String scheme;
    public static final EscapingWriter EMPTY_BUFFER;
    public final Http2ClientStream stream;
    public final String authority;
    /**
     * Mode 0 sends this sink down the HTTP/2 branch.
     */
    private final CronetClientSink transportState = new CronetClientSink(this, 0);
    public final MethodInfo method;
    public final boolean trailersOnly;
    public final StatsTrace statsTrace;

    public ClientStreamImpl(MethodInfo method, Metadata headers, FrameWriter frameWriter, Http2Transport transport, DataWriter dataWriter, Object lock, int maxMessageSize, int initialWindowSize, String defaultEncoding, String userAgent, StatsTrace statsTrace, FlowControlState bytesRate, CallOptions callOptions) {
        super(new StreamBuffer(0), statsTrace, bytesRate, headers, callOptions);
        this.trailersOnly = false;
        this.statsTrace = statsTrace;
        this.method = method;
        // authority comes from defaultEncoding and scheme from userAgent, which is how
        // writeHeaders uses them.
        this.authority = defaultEncoding;
        this.scheme = userAgent;
        this.transportLogger = transport.logger;
        // The stream is built after super, because its constructor reads this.flowControl.
        this.stream = new Http2ClientStream(this, maxMessageSize, statsTrace, lock, frameWriter, dataWriter, transport, initialWindowSize);
    }

    @Override
    protected final StreamListener getStreamImpl() {
        // getStreamImpl and getClientStream return the same object.
        return this.stream;
    }

    public final MethodType getMethodType() {
        return this.method.type;
    }

    @Override
    public final TransportLogger getLogger() {
        return this.transportLogger;
    }

    @Override
    protected final ClientSink getSink() {
        return this.transportState;
    }

    @Override
    protected final StreamListener getClientStream() {
        return this.stream;
    }

    static {
        // Shared buffer used for null frames, written with size 0.
        EMPTY_BUFFER = new EscapingWriter();
    }
}
