package unnamed;

import android.content.Context;

/** Layout helpers. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** Card styling needs a screen at least 600dp wide. */
    public static boolean useCardStyle(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
