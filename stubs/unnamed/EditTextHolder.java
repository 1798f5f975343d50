// Stand-in for the shrunk text-field library: an EditText and the state of its extra text handling.
package unnamed;

import android.widget.EditText;

public class EditTextHolder {
  public final EditText view;
  public final TextFieldState helper = new TextFieldState();

  public EditTextHolder() {
    this(null);
  }

  public EditTextHolder(EditText view) {
    this.view = view;
  }
}
