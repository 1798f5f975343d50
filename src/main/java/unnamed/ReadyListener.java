/*
 * Passes ready and not-ready notifications on to the transport's flow controller as setReady(true)
 * and setReady(false).
 */
package unnamed;

final class ReadyListener extends ReadyNotifier {
    final Http2Transport transport;

    public ReadyListener(Http2Transport transport) {
        super();
        this.transport = transport;
    }

    @Override
    protected final void onReady() {
        this.transport.flowController.setReady(true);
    }

    @Override
    protected final void onNotReady() {
        this.transport.flowController.setReady(false);
    }
}
