// Stand-in for the setup-wizard design library: finds a button's shape drawable.
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.Button;

public final class dta {
    private dta() {}

    public static GradientDrawable b(Button button) {
        Drawable background = button.getBackground();
        while (background != null) {
            if (background instanceof GradientDrawable) {
                return (GradientDrawable) background;
            } else if (background instanceof DrawableWrapper) {
                background = ((DrawableWrapper) background).getDrawable();
            } else if (background instanceof LayerDrawable && ((LayerDrawable) background).getNumberOfLayers() > 0) {
                background = ((LayerDrawable) background).getDrawable(0);
            } else {
                return null;
            }
        }
        return null;
    }
}
