// Stand-in for the Lottie library: LottieProperty; K is the colour-filter property token.
package unnamed;

import android.graphics.ColorFilter;

public final class ars {
    public static final ColorFilter K = new ColorFilter();

    private ars() {}
}
