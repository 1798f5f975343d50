// Stand-in for a shrunk library value holder: an event kind, or preferences, handed to its consumer.
package unnamed;

import android.content.SharedPreferences;

public class avq {
  public final int kind;
  public final SharedPreferences preferences;

  public avq() {
    this(0, null);
  }

  public avq(int kind) {
    this(kind, null);
  }

  public avq(SharedPreferences preferences) {
    this(0, preferences);
  }

  public avq(byte[] unused) {
    this(0, null);
  }

  private avq(int kind, SharedPreferences preferences) {
    this.kind = kind;
    this.preferences = preferences;
  }
}
