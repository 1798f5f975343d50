/*
 * Enum of disallow reasons with numeric codes, plus a static map that looks a constant up by its
 * code.
 */
package unnamed;


import java.util.HashMap;
import java.util.Map;

public enum DisallowReason {
    UNKNOWN(0),
    DISALLOWED_COUNTRY(1),
    OASIS_DISABLED(5);
    private static final Map byCode = new HashMap();

    public final int code;

    DisallowReason(int code) {
        this.code = code;
    }
    static {
        for (DisallowReason reason : values()) {
            byCode.put(reason.code, reason);
        }
    }

    /**
     * Codes missing from the map fall back to UNKNOWN: fromCode(5) gives OASIS_DISABLED, while
     * fromCode(2) gives UNKNOWN.
     */
    public static DisallowReason fromCode(int code) {
        return (DisallowReason) byCode.getOrDefault(code, UNKNOWN);
    }
}
