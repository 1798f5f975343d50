/*
 * A source with no data: read returns -1 without touching the sink, close does nothing, and
 * timeout is Timeout.NONE.
 */
package unnamed;

final class EmptySource implements Source {
    public EmptySource() {
    }

    @Override
    public final void close() {

    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final long read(EscapingWriter sink, long byteCount) {
        return -1;
    }
}
