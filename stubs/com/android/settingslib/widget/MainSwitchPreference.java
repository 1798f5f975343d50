// Stand-in for the settingslib main switch bar: a titled bar with a switch that reports its changes.
package com.android.settingslib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.preference.Preference;

import unnamed.R;
import unnamed.cyn;

public class MainSwitchPreference extends Preference {
  private boolean checked;
  /**
   * Told when the user flips the switch: an OnCheckedChangeListener gets the new state, a Runnable
   * runs after the state is set.
   */
  public Object E;

  public MainSwitchPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    z = R.layout.preference_main_switch;
    S();
  }

  public boolean isChecked() {
    return checked;
  }

  /** Sets the checked state. */
  public final void k(boolean checked) {
    if (this.checked != checked) {
      this.checked = checked;
      d();
    }
  }

  @Override
  public void a(cyn holder) {
    super.a(holder);
    Switch toggle = (Switch) holder.B(android.R.id.switch_widget);
    toggle.setOnCheckedChangeListener(null);
    toggle.setChecked(checked);
    toggle.setOnCheckedChangeListener((button, isChecked) -> {
      checked = isChecked;
      if (E instanceof CompoundButton.OnCheckedChangeListener) {
        ((CompoundButton.OnCheckedChangeListener) E).onCheckedChanged(button, isChecked);
      } else if (E instanceof Runnable) {
        ((Runnable) E).run();
      }
    });
    holder.a.setOnClickListener(v -> toggle.toggle());
  }
}
