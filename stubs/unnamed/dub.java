// Stand-in for the setup-wizard design library: require-scroll reactions. Mode 0 swaps a footer
// button's text (more-text while scrolling is needed, its own text after). Mode 1 is the
// onboarding page: once scrolled to the end it marks the page scrolled and shows the other button.
package unnamed;

import android.view.View;

public class dub implements RequireScrollListener {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int mode;

    public dub(Object first, Object second, Object third, int mode) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.mode = mode;
    }

    @Override
    public void onRequireScrollStateChanged(boolean scrollNeeded) {
        if (mode == 0) {
            ((dsz) first).e((CharSequence) (scrollNeeded ? second : third));
            return;
        }
        OnboardFragment fragment = (OnboardFragment) first;
        if (!scrollNeeded) {
            fragment.scrolled = true;
        }
        ((dsz) third).d(fragment.scrolled ? View.VISIBLE : View.INVISIBLE);
    }
}
