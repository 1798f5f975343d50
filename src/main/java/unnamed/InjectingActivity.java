// Base of the app's injected activities: fills the activity's fields from the app graph once,
// before its onCreate.
package unnamed;

import android.os.Bundle;

public abstract class InjectingActivity extends FragmentActivity {
  private boolean injected;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    if (!injected) {
      injected = true;
      injectFrom(AppComponent.from(this));
    }
    super.onCreate(savedInstanceState);
  }

  /** Fills this activity's fields from the app graph. */
  abstract void injectFrom(AppComponent app);
}
