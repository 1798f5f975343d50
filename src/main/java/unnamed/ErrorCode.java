package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Status codes of a call: the canonical RPC codes, and the HTTP/2 codes a stream is reset with. */
public enum ErrorCode {
  OK(0),
  CANCELLED(1),
  UNKNOWN(2),
  INVALID_ARGUMENT(3),
  DEADLINE_EXCEEDED(4),
  NOT_FOUND(5),
  ALREADY_EXISTS(6),
  PERMISSION_DENIED(7),
  RESOURCE_EXHAUSTED(8),
  FAILED_PRECONDITION(9),
  ABORTED(10),
  OUT_OF_RANGE(11),
  UNIMPLEMENTED(12),
  INTERNAL(13),
  UNAVAILABLE(14),
  DATA_LOSS(15),
  UNAUTHENTICATED(16),
  // HTTP/2 stream error codes (RST_STREAM); they have no RPC code.
  FLOW_CONTROL_ERROR(-1, 3),
  CANCEL(-1, 8);

  public static final Map byCode = new HashMap();

  public final int code;
  public final int httpCode;

  ErrorCode(int code) {
    this(code, -1);
  }

  ErrorCode(int code, int httpCode) {
    this.code = code;
    this.httpCode = httpCode;
  }

  static {
    for (ErrorCode value : values()) {
      if (value.code >= 0) {
        byCode.put(value.code, value);
      }
    }
  }
}
