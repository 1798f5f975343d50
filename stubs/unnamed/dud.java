// Stand-in for the setup-wizard design library: RequireScrollMixin. b() starts watching the
// layout's scroll view and tells c whether more content lies below.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import com.google.android.setupdesign.GlifLayout;

public class dud {
    public final GlifLayout b;
    public RequireScrollListener c;
    private ScrollView scrollView;
    private Boolean lastState;

    public dud(GlifLayout layout) {
        this.b = layout;
    }

    private static ScrollView find(View view) {
        if (view instanceof ScrollView) {
            return (ScrollView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ScrollView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** requireScroll */
    public void b() {
        if (scrollView == null) {
            scrollView = find(b);
            if (scrollView != null) {
                scrollView.getViewTreeObserver().addOnScrollChangedListener(this::update);
                scrollView.getViewTreeObserver().addOnGlobalLayoutListener(this::update);
            }
        }
        lastState = null;
        update();
    }

    public boolean isScrollNeeded() {
        return scrollView != null && scrollView.canScrollVertically(1);
    }

    /** Scrolls one page down; used by the footer button while scrolling is still needed. */
    public void pageScroll() {
        if (scrollView != null) {
            scrollView.pageScroll(View.FOCUS_DOWN);
        }
    }

    private void update() {
        boolean needed = isScrollNeeded();
        if (c != null && (lastState == null || lastState != needed)) {
            lastState = needed;
            c.onRequireScrollStateChanged(needed);
        }
    }
}
