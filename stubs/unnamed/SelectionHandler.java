// Stand-in for the shrunk account menu library: keeps a selection while its owner lives: the first account is
// selected when the owner starts without one.
package unnamed;

public final class SelectionHandler implements LifecycleObserver {
  private final AccountSelectionModel model;

  public SelectionHandler(AccountSelectionModel model) {
    this.model = model;
  }

  @Override
  public void onStart(LifecycleHost owner) {
    if (model.getCurrentAccount() == null && !model.getAccounts().isEmpty()) {
      model.select(model.getAccounts().get(0));
    }
  }
}
