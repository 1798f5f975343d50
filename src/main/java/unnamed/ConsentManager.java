/*
 * Checks permission levels against the stored context and reads the system's label for background
 * location. shouldShowRationale is static and takes an activity instead, because the rationale
 * query is an Activity method.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

/** Location consent: which permission levels the app holds. */
public final class ConsentManager {
    private final Context context;

    public ConsentManager(Context context) {
        this.context = context;
    }

    public final boolean isGranted(Permissions permissions) {
        // True only when the context holds the permission that this Permissions value names.
        return context.checkSelfPermission(permissions.permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean shouldShowRationale(Activity activity, Permissions permissions) {
        return activity.shouldShowRequestPermissionRationale(permissions.permission);
    }

    /** The system's label of the background location option, e.g. "Allow all the time". */
    public final String getDisplayName() {
        CharSequence label;
        try {
            label = context.getPackageManager().getBackgroundPermissionOptionLabel();
        } catch (RuntimeException e) {
            label = null;
        }
        // A null or empty label falls back to the app's own string resource.
        return label == null || label.length() == 0 ? context.getString(R.string.location_allow_all_the_time) : label.toString();
    }
}
