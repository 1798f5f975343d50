// Stand-in for the shrunk flags library: provides the flag client (its context in field aj).
package unnamed;

import android.content.Context;

public final class fbk extends InstanceProvider {
  public fbk(Context context) {
    super(new fbl(context));
  }

  @Override
  public fbl b() {
    return (fbl) instance;
  }
}
