package unnamed;

import j$.util.Map$_EL;

public final class StatusInfo {
    public final ErrorCode code;
    public final String message;

    public DisallowReason reason = DisallowReason.UNKNOWN;

    /**
     * Codes missing from ErrorCode.byCode become ErrorCode.UNKNOWN instead of failing.
     */
    public StatusInfo(int code, String message) {
        this.code = (ErrorCode) Map$_EL.getOrDefault(ErrorCode.byCode, code, ErrorCode.UNKNOWN);
        this.message = message;
    }

    public StatusInfo(ErrorCode ok) {
        this.code = ok;
        this.message = "";
    }
}
