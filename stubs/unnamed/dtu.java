// Stand-in for the setup-wizard design library: the header mixin (sets the header text).
package unnamed;

import android.widget.TextView;

public class dtu {
    final TextView title;

    public dtu(TextView title) {
        this.title = title;
    }

    /** setText */
    public void c(CharSequence text) {
        title.setText(text);
    }
}
