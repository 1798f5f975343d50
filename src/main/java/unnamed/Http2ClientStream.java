/*
 * HTTP/2 state for one client stream, read and written by CronetClientSink's mode 0 under a shared
 * lock. While notStarted it holds pending headers and data, and once it has a streamId, data goes
 * out through dataWriter. Inbound data is checked against a receive window that
 * returnProcessedBytes refills with WINDOW_UPDATE frames. closeStream handles reported status and
 * errors, either discarding an unstarted stream or having the transport finish a started one.
 */
package unnamed;

import java.util.List;

final class Http2ClientStream extends AbstractHttp2Stream implements ClientStreamHandle {
    public final EscapingWriter pendingData;
    public final Http2Transport transport;
    public final fst attributes;
    public final FrameWriter frameWriter;
    private int receiveWindow;
    private final int initialWindow;
    final ClientStreamImpl transportStream;
    /**
     * Window credit not yet returned to the peer; it starts at the initial window.
     */
    private int unackedBytes;
    public TransportState state;
    public final DataWriter dataWriter;
    public boolean endOfStream;
    public boolean flush;
    public List pendingHeaders;
    public final Object lock;
    public boolean closed;
    /**
     * True until the stream starts or closes; within this class only closeStream clears it.
     */
    public boolean notStarted;
    /**
     * Stays -1 until assigned; writeFrame checks it before sending data.
     */
    public int streamId;
    public static final int INIT_MARKER;

    public Http2ClientStream(ClientStreamImpl transportStream, int maxDataLength, StatsTrace statsTrace, Object lock,
            FrameWriter writer, DataWriter dataWriter, Http2Transport transport, int initialWindowSize) {
        super(maxDataLength, statsTrace, transportStream.flowControl);
        this.endOfStream = false;
        this.flush = false;
        this.closed = false;
        this.notStarted = true;
        this.streamId = -1;
        this.transportStream = transportStream;
        this.lock = lock;
        this.frameWriter = writer;
        this.dataWriter = dataWriter;
        this.transport = transport;
        this.receiveWindow = initialWindowSize;
        this.unackedBytes = initialWindowSize;
        this.initialWindow = initialWindowSize;
        this.pendingData = new EscapingWriter();
        this.attributes = fsr.a;
    }

    @Override
    protected final void transportReportStatus(Status status, boolean stop, Metadata trailers) {
        closeStream(status, stop, trailers);
    }

    @Override
    public final void cancel(boolean immediately) {
        if (!this.headerSent) {
            this.transport.finishStream(this.streamId, null, RpcProgress.PROCESSED, false, ErrorCode.CANCEL, null);
        } else {
            this.transport.finishStream(this.streamId, null, RpcProgress.PROCESSED, false, null, null);
        }
        super.cancel(immediately);
    }

    @Override
    protected final void onTransportReady() {
        super.onTransportReady();
        FlowControlState flowControl = this.flowControl;
        flowControl.readyCount += 1L;
        flowControl.notifier.onReady();
    }

    public final void closeStream(Status status, boolean stop, Metadata trailers) {
        // Once closed, later calls return at once, so the close work runs a single time.
        if (this.closed) {
            return;
        }
        this.closed = true;
        // A stream that never started is only removed from the transport's queue and closed
        // locally, its buffered headers and data discarded and missing trailers replaced by empty
        // Metadata; a started stream is finished by the transport with CANCEL.
        if (this.notStarted) {
            Http2Transport transport = this.transport;
            ClientStreamImpl stream = this.transportStream;
            transport.pendingStreams.remove(stream);
            transport.stopStream(stream);
            this.pendingHeaders = null;
            this.pendingData.clear();
            this.notStarted = false;
            finishClose(status, true, trailers == null ? new Metadata() : trailers);
            return;
        }
        this.transport.finishStream(this.streamId, status, RpcProgress.PROCESSED, stop, ErrorCode.CANCEL, trailers);
    }

    public final void inboundDataReceived(EscapingWriter frame, boolean endOfStream, int padding) {
        int length = (int) frame.size;
        // The whole frame, padding included, counts against the window, but unackedBytes drops
        // only by the padding here, since data bytes are subtracted when returnProcessedBytes
        // reports them. Example: a window of 65535 and a 70000-byte frame leave -4465, so the
        // stream is reset with FLOW_CONTROL_ERROR.
        this.receiveWindow -= padding + length;
        this.unackedBytes -= padding;
        if (this.receiveWindow >= 0) {
            InboundBuffer buffer = new InboundBuffer(frame);
            super.deliverFrame(buffer, endOfStream);
        } else {
            this.frameWriter.rstStream(this.streamId, ErrorCode.FLOW_CONTROL_ERROR);
            this.transport.finishStream(this.streamId, Status.INTERNAL.withDescription("Received data size exceeded our receiving window size"), RpcProgress.PROCESSED, false, null, null);
        }
    }

    @Override
    public final void returnProcessedBytes(int processedBytes) {
        // Credit is returned once unacked bytes fall to half the initial window or below. Example:
        // with initial 1000 and unacked 1000, processing 600 leaves 400, so 600 goes back in a
        // WINDOW_UPDATE and both counts rise by 600; processing only 300 leaves 700 and sends
        // nothing.
        int unacked = this.unackedBytes - processedBytes;
        this.unackedBytes = unacked;
        int size = this.initialWindow;
        if (unacked <= size * 0.5f) {
            int increment = size - unacked;
            this.receiveWindow += increment;
            this.unackedBytes = unacked + increment;
            this.frameWriter.windowUpdate(this.streamId, increment);
        }
    }

    @Override
    public final void runInLock(Runnable runnable) {
        synchronized (this.lock) {
            runnable.run();
        }
    }

    @Override
    public final void onError(Throwable cause) {
        closeStream(Status.fromThrowable(cause), true, new Metadata());
    }

    static {
        INIT_MARKER = 0;
    }

    final TransportState getState() {
        // Reads state under the lock so it sees values written under that lock.
        synchronized (this.lock) {
            return this.state;
        }
    }
}
