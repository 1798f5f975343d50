// Stand-in for the setup-wizard compat library: turns a Bundle of simple values into the
// PersistableBundle that metrics carry.
package unnamed;

import android.os.Bundle;
import android.os.PersistableBundle;

public final class BundleConverter {
    private BundleConverter() {}

    public static PersistableBundle toMetricBundle(Bundle bundle) {
        PersistableBundle result = new PersistableBundle();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Long) result.putLong(key, (Long) value);
            else if (value instanceof Integer) result.putInt(key, (Integer) value);
            else if (value instanceof Boolean) result.putBoolean(key, (Boolean) value);
            else if (value instanceof Double) result.putDouble(key, (Double) value);
            else if (value != null) result.putString(key, String.valueOf(value));
        }
        return result;
    }
}
