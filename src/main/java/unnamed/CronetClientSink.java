/*
 * Request-side sink with two modes over one stream field: mode 0 casts it to ClientStreamImpl and
 * works through Http2ClientStream and Http2Transport, while any other mode casts it to
 * CronetStream and drives a BidirectionalStream. writeHeaders comes first and starts or queues the
 * underlying stream. writeFrame sends data once the stream has started and buffers it before then,
 * as pendingData in mode 0 or as PendingWrite entries otherwise. cancel ends the stream in either
 * mode, and each mode changes state under its own lock, the Http2ClientStream lock or the
 * CronetStreamState lock.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;

import org.chromium.net.BidirectionalStream;

public final class CronetClientSink implements ClientSink {
    /**
     * 0 selects the HTTP/2 path; every other value selects the Cronet path.
     */
    private final int mode;

    final AbstractStream stream;

    public CronetClientSink(AbstractStream stream, int mode) {
        this.mode = mode;
        this.stream = stream;
    }

    @Override
    public final void writeHeaders(Metadata headers) {
        if (mode != 0) {
            CronetStream cronetStream = (CronetStream) stream;
            // startCallback runs even when config is null, in which case no BidirectionalStream is
            // built and the method returns.
            cronetStream.startCallback.run();
            if (cronetStream.config == null) {
                return;
            }
            CronetCallback callback = new CronetCallback(cronetStream);
            CronetConfig config = cronetStream.config;
            boolean hasTrafficStatsTag = config.hasTrafficStatsTag;
            BidirectionalStream.Builder builder = config.engine.newBidirectionalStreamBuilder(cronetStream.url,
                    callback, cronetStream.executor);
            if (hasTrafficStatsTag) {
                builder.setTrafficStatsTag(config.trafficStatsTag);
            }
            if (config.hasTrafficStatsUid) {
                builder.setTrafficStatsUid(config.trafficStatsUid);
            }
            if (cronetStream.delayHeaders) {
                builder.delayRequestHeadersUntilFirstFlush(true);
            }
            // A single annotation and a collection may both be present; each non-null one is
            // added.
            if (cronetStream.annotation != null || cronetStream.annotations != null) {
                if (cronetStream.annotation != null) {
                    builder.addRequestAnnotation(cronetStream.annotation);
                }
                Collection annotations = cronetStream.annotations;
                if (annotations != null) {
                    for (Object annotation : annotations) {
                        builder.addRequestAnnotation(annotation);
                    }
                }
            }
            // The three fixed headers go in first. The loop below skips content-type, user-agent
            // and te from the metadata so they are not sent twice; grpc-timeout is sent from it.
            builder.addHeader(GrpcHeaders.USER_AGENT.name, ((CronetStream) stream).userAgent);
            builder.addHeader(GrpcHeaders.CONTENT_TYPE.name, "application/grpc");
            builder.addHeader("te", "trailers");
            // The array alternates name and value, so the loop steps by two and reads the value at
            // i + 1. Example: for [grpc-timeout, 1S, te, trailers] only grpc-timeout is added,
            // because te was already set above.
            byte[][] headerArray = Utils.toHeaderBytes(((CronetStream) stream).headerBytes);
            for (int i = 0; i < headerArray.length; i = i + 2) {
                String key = new String(headerArray[i], StandardCharsets.UTF_8);
                if (!GrpcHeaders.CONTENT_TYPE.name.equalsIgnoreCase(key)
                        && !GrpcHeaders.USER_AGENT.name.equalsIgnoreCase(key)
                        && !GrpcHeaders.TE_HEADER.name.equalsIgnoreCase(key)) {
                    builder.addHeader(key, new String(headerArray[i + 1], StandardCharsets.UTF_8));
                }
            }
            ((CronetStream) stream).bidirectionalStream = builder.build();
            ((CronetStream) stream).bidirectionalStream.start();
            return;
        }
        String path = ObjectUtils.join(((ClientStreamImpl) stream).method.path, "/");
        Http2ClientStream http2ClientStream = ((ClientStreamImpl) stream).stream;
        // Header building and the start-or-queue decision happen under the stream's lock, the same
        // lock writeFrame and cancel take in mode 0.
        synchronized (http2ClientStream.lock) {
            ClientStreamImpl clientStreamImpl = ((ClientStreamImpl) stream).stream.transportStream;
            String authority = clientStreamImpl.authority;
            String userAgent = clientStreamImpl.userAgent;
            SSLSocketFactory sslSocketFactory = http2ClientStream.transport.sslSocketFactory;
            // getClass throws NullPointerException when headers or authority is null, so a missing
            // value fails here before any header is built.
            headers.getClass();
            authority.getClass();
            headers.c(GrpcHeaders.CONTENT_TYPE);
            headers.c(GrpcHeaders.TE_HEADER);
            headers.c(GrpcHeaders.USER_AGENT);
            // The capacity leaves room for the seven fixed entries added next plus the metadata
            // entries.
            List<Header> requestHeaders = new ArrayList<Header>(headers.size + 7);
            // Without an SSLSocketFactory the scheme is http; otherwise it is https.
            if (sslSocketFactory == null) {
                requestHeaders.add(Http2Headers.SCHEME_HTTP);
            } else {
                requestHeaders.add(Http2Headers.SCHEME_HTTPS);
            }
            requestHeaders.add(Http2Headers.METHOD_POST);
            requestHeaders.add(new Header(Header.e, authority));
            requestHeaders.add(new Header(Header.c, path));
            requestHeaders.add(new Header(GrpcHeaders.USER_AGENT.name, userAgent));
            requestHeaders.add(Http2Headers.CONTENT_TYPE_GRPC);
            requestHeaders.add(Http2Headers.TE_TRAILERS);
            byte[][] headerArray = Utils.toHeaderBytes(headers);
            for (int i = 0; i < headerArray.length; i += 2) {
                // Each name and value is converted separately, and an empty name is dropped along
                // with pseudo-headers.
                EscapedString asciiName = EscapedString.of(headerArray[i]);
                // Pseudo-headers (starting with ':') are skipped
                if (asciiName.size() != 0 && asciiName.byteAt(0) != 58) {
                    requestHeaders.add(new Header(asciiName, (EscapedString) EscapedString.of(headerArray[i + 1])));
                }
            }
            // The built list is stored on the stream; this method writes no frame itself.
            http2ClientStream.pendingHeaders = requestHeaders;
            Http2Transport http2Transport = http2ClientStream.transport;
            Status status = http2Transport.pendingStatus;
            // A pending transport status closes the stream at once as MISCARRIED with empty
            // trailers. Otherwise, when active streams have reached maxConcurrentStreams, for
            // example 100 active with a limit of 100, the stream is queued, and below the limit it
            // starts now.
            if (status != null) {
                clientStreamImpl.stream.closeStreamWithStatus(status, RpcProgress.MISCARRIED, true, new Metadata());
            } else if (http2Transport.activeStreams.size() >= http2Transport.maxConcurrentStreams) {
                http2Transport.pendingStreams.add(clientStreamImpl);
                http2Transport.enqueueStream(clientStreamImpl);
            } else {
                http2Transport.startStream(clientStreamImpl);
            }
        }
    }

    @Override
    public final void writeFrame(Frame frame, boolean isEnd, boolean isFlush, int bufferCount) {
        if (mode != 0) {
            CronetStreamState cronetStreamState = ((CronetStream) stream).state;
            synchronized (cronetStreamState.lock) {
                if (((CronetStream) stream).state.cancelled) {
                    return;
                }
                ByteBuffer copy;
                // flip sets the limit to the end of the written bytes and the position to zero, so
                // remaining() gives the payload size.
                if (frame != null) {
                    copy = ((ByteBufferFrame) frame).buffer;
                    copy.flip();
                } else {
                    // A null frame sends an empty buffer, which still carries isEnd and isFlush.
                    copy = CronetStream.EMPTY_BUFFER;
                }
                stream.reportBytes(copy.remaining());
                // Before the BidirectionalStream has started, writes are queued in order as
                // PendingWrite entries.
                if (((CronetStream) stream).state.started) {
                    ((CronetStream) stream).write(copy, isEnd, isFlush);
                } else {
                    PendingWrite pendingWrite = new PendingWrite(copy, isEnd, isFlush);
                    ((CronetStream) stream).state.pendingWrites.add(pendingWrite);
                }
                return;
            }
        }

        EscapingWriter buffer;
        // In mode 0 a null frame becomes the shared empty buffer; bytes are reported only for
        // non-empty frames, and outside the lock.
        if (frame == null) {
            buffer = ClientStreamImpl.EMPTY_BUFFER;
        } else {
            buffer = ((BufferFrame) frame).data;
            int size = (int) buffer.size;
            if (size > 0) {
                stream.reportBytes(size);
            }
        }
        synchronized (((ClientStreamImpl) stream).stream.lock) {
            Http2ClientStream http2ClientStream = ((ClientStreamImpl) stream).stream;
            if (!http2ClientStream.closed) {
                // Before the stream has started, data is appended to pendingData and the end and
                // flush flags are ORed in, so a later false never clears an earlier true.
                if (http2ClientStream.notStarted) {
                    int size = (int) buffer.size;
                    http2ClientStream.pendingData.writeBuffer(buffer, size);
                    http2ClientStream.endOfStream = isEnd | http2ClientStream.endOfStream;
                    http2ClientStream.flush |= isFlush;
                } else {
                    Checks.checkArgument(http2ClientStream.streamId != -1, "streamId should be set");
                    http2ClientStream.dataWriter.writeData(isEnd, http2ClientStream.state, buffer, isFlush);
                }
            }
            // Runs whether or not the data was written, so a nonzero bufferCount is credited to
            // windowUpdate and the notifier is told the stream is ready.
            FlowControlState flowControlState = stream.flowControl;
            if (bufferCount != 0) {
                flowControlState.windowUpdate += bufferCount;
                flowControlState.notifier.onReady();
            }
        }
    }

    @Override
    public final void cancel(Status status) {
        if (mode != 0) {
            CronetStreamState cronetStreamState = ((CronetStream) stream).state;
            synchronized (cronetStreamState.lock) {
                // The cancelled flag turns repeated cancels into no-ops and makes writeFrame drop
                // any later data.
                if (!cronetStreamState.cancelled) {
                    cronetStreamState.cancelled = true;
                    cronetStreamState.cancelCause = status;
                    // Queued buffers are cleared and the queue is emptied, so nothing queued
                    // before cancellation is sent.
                    for (PendingWrite pendingWrite : (Collection<PendingWrite>) cronetStreamState.pendingWrites) {
                        ((Buffer) pendingWrite.buffer).clear();
                    }
                    cronetStreamState.pendingWrites.clear();
                    // Without a BidirectionalStream the listener is told directly that the stream
                    // closed with the given status.
                    if (((CronetStream) stream).bidirectionalStream != null) {
                        ((CronetStream) stream).bidirectionalStream.cancel();
                    } else {
                        ((CronetStream) stream).listener.onStreamClosed((CronetStream) stream, status);
                    }
                }
            }
        } else {
            Http2ClientStream http2ClientStream = ((ClientStreamImpl) stream).stream;
            // In mode 0 the stream is closed under its lock with stop set and no trailers;
            // closeStream ignores any second call.
            synchronized (http2ClientStream.lock) {
                ((ClientStreamImpl) stream).stream.closeStream(status, true, (Metadata) null);
            }
        }
    }
}
