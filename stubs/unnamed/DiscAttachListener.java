// Stand-in for the shrunk account menu library: follows the disc's attachment. Kind 3 keeps the disc bound to
// the model while attached; kind 4 redraws it on attach.
package unnamed;

import android.view.View;

public final class DiscAttachListener implements View.OnAttachStateChangeListener {
  private final DiscSetup setup;
  private final int kind;

  public DiscAttachListener(Object setup, int kind) {
    this.setup = (DiscSetup) setup;
    this.kind = kind;
  }

  @Override
  public void onViewAttachedToWindow(View v) {
    if (kind == 3) {
      setup.menuConfig.selectionModel.addObserver(setup.binder);
      setup.bind();
    } else {
      setup.disc.particleDisc.p();
    }
  }

  @Override
  public void onViewDetachedFromWindow(View v) {
    if (kind == 3) {
      setup.menuConfig.selectionModel.removeObserver(setup.binder);
    }
  }
}
