// Stand-in for the shrunk activity-result library: RequestMultiplePermissions (permission names
// in, a map of name -> granted out), run through Activity.requestPermissions.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Requests permissions by name and maps each returned name to whether it was granted.
 */
public class mm extends ResultContract {
    static String[] names(Object input) {
        if (input instanceof String) {
            return new String[] {(String) input};
        }
        if (input instanceof Collection) {
            return ((Collection<?>) input).toArray(new String[0]);
        }
        return (String[]) input;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", names(input));
    }

    @Override
    public void start(Activity activity, int requestCode, Object input) {
        activity.requestPermissions(names(input), requestCode);
    }

    /**
     * The result code is ignored, unlike the library, which gives an empty map unless it is
     * RESULT_OK.
     */
    @Override
    public Object parseResult(int resultCode, Intent data) {
        Map<String, Boolean> result = new LinkedHashMap<>();
        if (data != null) {
            String[] perms = data.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] grants = data.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            for (int i = 0; perms != null && grants != null && i < perms.length && i < grants.length; i++) {
                result.put(perms[i], grants[i] == PackageManager.PERMISSION_GRANTED);
            }
        }
        return result;
    }

    public Object parsePermissions(String[] perms, int[] grants) {
        return parseResult(Activity.RESULT_OK, new Intent()
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", perms)
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", grants));
    }
}
