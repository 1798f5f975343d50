// Stand-in for the shrunk account menu library: a pulsing ring around the disc.
package unnamed;

import android.content.Context;
import com.google.android.libraries.onegoogle.common.CirclePulseDrawable;

public final class PulseDecoration {
  public final PulseDecoration drawableHolder = this;
  public final CirclePulseDrawable drawable = new CirclePulseDrawable();
  public final PulseSettings settings;
  public boolean sized;
  public boolean pulsing;

  public PulseDecoration(Context context, LifecycleHost owner, PulseSettings settings) {
    this.settings = settings;
  }
}
