// Stand-in for the shrunk account menu library: a click that waits for a confirmation; the click
// reaches clickDelegate.listener only when confirmed.
package unnamed;

public final class ClickConfirmation {
  public final ClickConfirmation clickDelegate = this;
  public Object listener;
  public boolean finished;

  public ClickConfirmation(Object listener) {
    this.listener = listener;
  }

  public void finish() {
    finished = true;
  }
}
