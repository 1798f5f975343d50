/*
 * Reads the night-mode bits from the configuration these resources currently carry.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Display helpers. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static boolean isNightMode(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
