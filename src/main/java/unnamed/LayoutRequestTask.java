/*
 * Task that clears its host's pendingTask reference and then asks the host's view to lay itself
 * out again.
 */
package unnamed;

final class LayoutRequestTask extends Task {
    final LayoutHost host;

    public LayoutRequestTask(LayoutHost layoutHost) {
        this.host = layoutHost;
    }

    @Override
    public final void run() {
        LayoutHost layoutHost = this.host;
        layoutHost.pendingTask = null;
        layoutHost.view.requestLayout();
    }
}
