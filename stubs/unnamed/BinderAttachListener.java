// Stand-in for the shrunk account menu library: runs a click binder's handlers as its disc attaches and detaches.
package unnamed;

import android.view.View;

public final class BinderAttachListener implements View.OnAttachStateChangeListener {
  private final DiscClickBinder binder;
  private final ClickBinderState state;
  private final int kind;

  public BinderAttachListener(DiscClickBinder binder, ClickBinderState state, int kind) {
    this.binder = binder;
    this.state = state;
    this.kind = kind;
  }

  @Override
  public void onViewAttachedToWindow(View v) {
    if (!state.active) {
      state.active = true;
      if (binder.activationHandler != null) {
        binder.activationHandler.run();
      }
    }
  }

  @Override
  public void onViewDetachedFromWindow(View v) {
    if (state.active) {
      state.active = false;
      if (binder.deactivationHandler != null) {
        binder.deactivationHandler.run();
      }
    }
  }
}
