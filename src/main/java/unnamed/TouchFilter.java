/*
 * Returning true for ACTION_MOVE marks moves as handled so the view skips them, while downs, ups
 * and other actions return false and reach the view's own handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchFilter implements View.OnTouchListener {
    private final int mode;

    public TouchFilter(int mode) {
        this.mode = mode;
    }

    // Consumes move events only.
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (mode != 0) {
            return event.getAction() == MotionEvent.ACTION_MOVE;
        }

        return event.getAction() == MotionEvent.ACTION_MOVE;
    }
}
