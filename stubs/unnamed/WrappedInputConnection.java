// Stand-in for the shrunk text-field library: an InputConnection of a TextView, forwarded as is.
package unnamed;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

public final class WrappedInputConnection extends InputConnectionWrapper {
  public final TextView view;

  public WrappedInputConnection(TextView view, InputConnection target) {
    super(target, false);
    this.view = view;
  }
}
