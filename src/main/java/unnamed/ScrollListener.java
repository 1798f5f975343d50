package unnamed;

import android.view.ViewTreeObserver;

/**
 * Scroll tracking of the onboarding page (kind 1). Until the page has been scrolled to its end the
 * "more" button scrolls it; once the end is reached the page counts as scrolled and the button
 * turns into the continue step (ClickHandler2 kind 18, which asks for notifications first).
 */
public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    private final OnboardFragment fragment;
    private final int kind;

    public ScrollListener(OnboardFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrollChanged() {
        if (fragment.scrollView == null || fragment.scrollView.canScrollVertically(1) || fragment.actionButton == null) {
            return;
        }
        fragment.scrolled = true;
        CharSequence label = fragment.t().getText(R.string.onboard_turn_on);
        fragment.actionLabel.setText(label);
        fragment.actionButton.setContentDescription(label);
        fragment.actionButton.setOnClickListener(new ClickHandler2(new NotificationHolder(fragment), 18, null));
    }
}
