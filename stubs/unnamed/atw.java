// Stand-in for the Lottie library: KeyPath, a layer path with "*" and "**" wildcards.
package unnamed;

import java.util.Arrays;
import java.util.List;

public class atw {
    public final List<String> keys;

    public atw(String... keys) {
        this.keys = Arrays.asList(keys);
    }

    /** Whether the path matches a layer path given from the root. */
    public boolean matches(List<String> path) {
        return match(0, path, 0);
    }

    private boolean match(int k, List<String> path, int p) {
        if (k == keys.size()) {
            return p == path.size();
        }
        String key = keys.get(k);
        if (key.equals("**")) {
            for (int i = p; i <= path.size(); i++) {
                if (match(k + 1, path, i)) return true;
            }
            return false;
        }
        return p < path.size() && (key.equals("*") || key.equals(path.get(p))) && match(k + 1, path, p + 1);
    }

    @Override
    public String toString() {
        return "KeyPath" + keys;
    }
}
