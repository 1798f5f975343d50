// Stand-in for the shrunk dependency-injection runtime: the application-context module's provider.
package unnamed;

import android.content.Context;

public class faa extends InstanceProvider {
  public faa(Context context) {
    super(context);
  }

  @Override
  public Context b() {
    return (Context) instance;
  }

  @Override
  public Context get() {
    return (Context) instance;
  }
}
