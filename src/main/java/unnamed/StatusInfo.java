package unnamed;


/**
 * Pairs an ErrorCode and a message with a mutable disallow reason that starts as UNKNOWN.
 */
public final class StatusInfo {
    public final ErrorCode code;
    public final String message;

    public DisallowReason reason = DisallowReason.UNKNOWN;

    public StatusInfo(int code, String message) {
        // A numeric code missing from ErrorCode.byCode maps to ErrorCode.UNKNOWN instead of null.
        this.code = (ErrorCode) ErrorCode.byCode.getOrDefault(code, ErrorCode.UNKNOWN);
        this.message = message;
    }

    public StatusInfo(ErrorCode ok) {
        this.code = ok;
        this.message = "";
    }
}
