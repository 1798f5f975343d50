// Stand-in for the shrunk account menu library: stops the pulse while the owner is stopped.
package unnamed;

public final class PulseSelectionObserver implements LifecycleObserver {
  private final AccountSelectionModel model;
  private final PulseDecoration pulse;

  public PulseSelectionObserver(AccountSelectionModel model, PulseDecoration pulse) {
    this.model = model;
    this.pulse = pulse;
  }

  @Override
  public void onStart(LifecycleHost owner) {
    pulse.pulsing = model.getCurrentAccount() != null;
  }

  @Override
  public void onStop(LifecycleHost owner) {
    pulse.pulsing = false;
  }
}
