// Stand-in for the setup-wizard design library: partner configuration lookups.
package unnamed;

import android.content.Context;

public final class dsv {
    private dsv() {}

    /** Whether the expressive footer style applies: only with a partner customization provider. */
    public static boolean q(Context context) {
        return context.getPackageManager().resolveContentProvider("com.google.android.setupwizard.partner", 0) != null;
    }
}
