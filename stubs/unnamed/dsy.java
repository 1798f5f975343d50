// Stand-in for the setup-wizard design library: FooterBarMixin. g is the primary button, h the
// secondary one, f the bar that holds their Button views.
package unnamed;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import com.google.android.setupdesign.GlifLayout;

public class dsy {
    public final LinearLayout f;
    public dsz g;
    public dsz h;
    private Button primaryView;
    private Button secondaryView;

    public dsy(GlifLayout layout) {
        f = new LinearLayout(layout.getContext());
        f.setOrientation(LinearLayout.HORIZONTAL);
    }

    private Button makeButton(dsz button) {
        Button view = new Button(new ContextThemeWrapper(f.getContext(), button.theme));
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        button.bind(view);
        return view;
    }

    /** setPrimaryButton */
    public void h(dsz button, boolean usePrimaryStyle) {
        // usePrimaryStyle is ignored in this stub, so the button's look comes only from its theme;
        // the library's FooterBarMixin uses it to pick the primary style.
        if (primaryView != null) {
            f.removeView(primaryView);
        }
        g = button;
        primaryView = makeButton(button);
        f.addView(primaryView);
    }

    /** setSecondaryButton */
    public void g(dsz button) {
        if (secondaryView != null) {
            f.removeView(secondaryView);
        }
        h = button;
        secondaryView = makeButton(button);
        f.addView(secondaryView, 0);
    }

    /** getPrimaryButtonView */
    public Button a() {
        return primaryView;
    }

    public Button getSecondaryButtonView() {
        return secondaryView;
    }
}
