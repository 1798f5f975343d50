/*
 * Checks a single runtime permission against the app's own grants.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Tells whether the app holds a permission. */
public final class PermissionHelper {
    private final Context context;

    public PermissionHelper(Context context) {
        this.context = context;
    }

    public final boolean hasPermission(String permission) {
        // Any result other than PERMISSION_GRANTED, including a denial, gives false.
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
