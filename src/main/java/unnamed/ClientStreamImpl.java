/*
 * Client stream for the HTTP/2 transport path: it keeps the call's method, authority and user
 * agent, and creates the Http2ClientStream that holds its transport-side state under the caller's
 * lock. Its sink is a CronetClientSink in mode 0, which reads these fields to build request
 * headers and then starts or queues the stream. getStreamImpl and getClientStream both return that
 * same Http2ClientStream.
 */
package unnamed;

final class ClientStreamImpl extends AbstractStream {
    private final TransportLogger transportLogger;
    public final String userAgent;
    /**
     * Shared empty buffer that the sink writes when writeFrame receives a null frame.
     */
    public static final EscapingWriter EMPTY_BUFFER;
    public final Http2ClientStream stream;
    public final String authority;
    private final CronetClientSink sink = new CronetClientSink(this, 0);
    public final MethodInfo method;
    public final boolean trailersOnly;
    public final StatsTrace statsTrace;

    public ClientStreamImpl(MethodInfo method, Metadata headers, FrameWriter frameWriter, Http2Transport transport, DataWriter dataWriter, Object lock, int maxMessageSize, int initialWindowSize, String authority, String userAgent, StatsTrace statsTrace, FlowControlState flowControl, CallOptions callOptions) {
        super(new StreamBuffer(0), statsTrace, flowControl, headers, callOptions);
        this.trailersOnly = false;
        this.statsTrace = statsTrace;
        this.method = method;
        this.authority = authority;
        this.userAgent = userAgent;
        this.transportLogger = transport.logger;
        // Created after the other fields, since the new stream is handed this object and reads its
        // flowControl in its own constructor.
        this.stream = new Http2ClientStream(this, maxMessageSize, statsTrace, lock, frameWriter, dataWriter, transport, initialWindowSize);
    }

    @Override
    protected final StreamListener getStreamImpl() {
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
        return this.sink;
    }

    @Override
    protected final StreamListener getClientStream() {
        return this.stream;
    }

    static {
        EMPTY_BUFFER = new EscapingWriter();
    }
}
