// Stand-in for the setup-wizard design library: FooterButton (text, click listener, type, theme),
// shown as a framework Button once the footer bar holds it.
package unnamed;

import android.view.View;
import android.widget.Button;

public class dsz {
    public CharSequence b;
    public View.OnClickListener f;
    public final int type;
    public final int theme;
    int visibility = View.VISIBLE;
    Button view;

    public dsz(CharSequence text, View.OnClickListener listener, int type, int theme) {
        this.b = text;
        this.f = listener;
        this.type = type;
        this.theme = theme;
    }

    /** setVisibility */
    public void d(int visibility) {
        this.visibility = visibility;
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /** setText */
    public void e(CharSequence text) {
        this.b = text;
        if (view != null) {
            view.setText(text);
        }
    }

    void bind(Button button) {
        view = button;
        button.setText(b);
        button.setVisibility(visibility);
        button.setOnClickListener(v -> {
            if (f != null) {
                f.onClick(v);
            }
        });
    }
}
