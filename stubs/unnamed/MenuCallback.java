// Stand-in for the shrunk account menu library: a callback of the menu. Kind 4 clears a disc binding's disc;
// kind 3 (a badge's) asks the config's model to bind its observers again.
package unnamed;

public final class MenuCallback implements Runnable {
  private final Object target;
  private final int kind;

  public MenuCallback(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void run() {
    if (kind == 4) {
      ((DiscSetup) ((Quad) target).second).disc.particleDisc.unbind();
    } else {
      AccountMenuConfig config = (AccountMenuConfig) target;
      config.discObserver.onAccountSelected(config.selectionModel.getCurrentAccount());
    }
  }
}
