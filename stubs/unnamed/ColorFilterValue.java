// Stand-in for the Lottie library: SimpleColorFilter (a colour applied over a layer).
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public class ColorFilterValue extends PorterDuffColorFilter {
    public ColorFilterValue(int color) {
        super(color, PorterDuff.Mode.SRC_ATOP);
    }
}
