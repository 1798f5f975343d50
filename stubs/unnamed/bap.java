// Stand-in for the shrunk Compose runtime's ComposableLambda: a keyed wrapper around composable content.
package unnamed;

import android.view.ViewGroup;

public final class bap implements ComposableContent {
  public final int key;
  public final boolean tracked;
  public final ComposableContent block;

  public bap(int key, boolean tracked, ComposableContent block) {
    this.key = key;
    this.tracked = tracked;
    this.block = block;
  }

  @Override
  public void compose(ViewGroup parent) {
    block.compose(parent);
  }
}
