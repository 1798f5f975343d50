// Stand-in for the dependency-injection runtime: Hilt's precondition and fragment-context checks.
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class HiltChecks {
    private HiltChecks() {}

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** True when the app's manifest turns off the fragment getContext() fix. */
    public static boolean isGetContextFixDisabled(Context context) {
        if (context == null) {
            return false;
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null && info.metaData.getBoolean("dagger.hilt.android.internal.disableFragmentGetContextFix", false);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
