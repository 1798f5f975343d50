// Stand-in for the account-menu library: a clickable chip whose inner view c takes the click.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class clx extends FrameLayout {
    public final View c;

    public clx(Context context) {
        super(context);
        c = new View(context);
        addView(c);
    }
}
