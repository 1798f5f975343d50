// Stand-in for the setup-wizard design library: shows an icon instead of the primary button's
// text while the page still has to be scrolled, and restores the text after.
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.Button;

public class dua implements RequireScrollListener {
    private final Button button;
    private final Drawable icon;
    private final CharSequence text;
    private final dsy footer;

    public dua(Button button, Drawable icon, CharSequence text, dsy footer) {
        this.button = button;
        this.icon = icon;
        this.text = text;
        this.footer = footer;
    }

    @Override
    public void onRequireScrollStateChanged(boolean scrollNeeded) {
        if (button == null) {
            return;
        }
        if (scrollNeeded) {
            button.setText("");
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        } else {
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            button.setText(text);
        }
    }
}
