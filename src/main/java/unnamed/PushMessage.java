// A push message: its data bundle (the sender under "from").
package unnamed;

import android.os.Bundle;

public final class PushMessage {
  public final Bundle bundle;

  public PushMessage(Bundle bundle) {
    this.bundle = bundle;
  }
}
