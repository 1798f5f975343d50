// Stand-in for the account-menu library: the click-event message (b: presence bits, c: event
// code, d: string parameters), a protobuf-lite message.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class eti extends evo {
    public static final eti a = new eti();
    public int b;
    public int c;
    public Map<String, String> d = new LinkedHashMap<>();

    /** The mutable parameter map. */
    public Map<String, String> b() {
        return d;
    }
}
