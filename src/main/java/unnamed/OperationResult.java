/*
 * Immutable copy of a StatusInfo's code, message and disallow reason, with OK_RESULT shared as the
 * success value.
 */
package unnamed;

public final class OperationResult {
    public static final OperationResult OK_RESULT;

    public final ErrorCode code;
    public final String message;
    public final DisallowReason reason;

    public OperationResult(StatusInfo statusInfo) {
        this.code = statusInfo.code;
        this.message = statusInfo.message;
        this.reason = statusInfo.reason;
    }

    public final String toString() {
        return this.code + ":" + this.message;
    }

    static {
        // StatusInfo(ErrorCode) leaves the message empty and the reason UNKNOWN, so OK_RESULT
        // prints as the code followed by a bare colon.
        var statusInfo = new StatusInfo(ErrorCode.OK);
        OK_RESULT = new OperationResult(statusInfo);
    }
}
