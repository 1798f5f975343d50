/*
 * Keeps a banner view's visibility in step with service health: attach applies the tracker's
 * current answer, and later update calls apply each change.
 */
package unnamed;

import android.view.View;

/** The service-health banner: shown while the VPN service is unhealthy. */
public final class BannerController {
    private final ServiceHealthTracker tracker;
    private View banner;

    public BannerController(ServiceHealthTracker tracker) {
        this.tracker = tracker;
    }

    public final void attach(View banner) {
        this.banner = banner;
        update(tracker.isHealthy());
    }

    public final void update(boolean healthy) {
        // Before attach there is no view, so update does nothing.
        if (banner != null) {
            banner.setVisibility(healthy ? View.GONE : View.VISIBLE);
        }
    }
}
