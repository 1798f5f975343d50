// Stand-in for the shrunk androidx preference library: a row with a switch.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import unnamed.cyn;

public class SwitchPreferenceCompat extends Preference {
  /** Checked. */
  public boolean a;

  public SwitchPreferenceCompat(Context context, AttributeSet attrs) {
    super(context, attrs);
    a = attrs != null && attrs.getAttributeBooleanValue(ANDROID_NS, "defaultValue", false);
  }

  /** Sets the checked state. */
  public final void k(boolean checked) {
    // Unlike the androidx class, this writes nothing to SharedPreferences. It only rebinds the
    // row.
    if (a != checked) {
      a = checked;
      d();
    }
  }

  @Override
  protected void onClick() {
    k(!a);
  }

  @Override
  public void a(cyn holder) {
    super.a(holder);
    View frame = holder.B(android.R.id.widget_frame);
    if (frame instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) frame;
      group.removeAllViews();
      Switch toggle = new Switch(getContext());
      toggle.setId(android.R.id.switch_widget);
      toggle.setChecked(a);
      toggle.setEnabled(isEnabled());
      toggle.setClickable(false);
      toggle.setFocusable(false);
      group.addView(toggle);
      group.setVisibility(View.VISIBLE);
    }
  }
}
