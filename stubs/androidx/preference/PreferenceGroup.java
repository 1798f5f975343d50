// Stand-in for the shrunk androidx preference library: a preference holding others.
package androidx.preference;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class PreferenceGroup extends Preference {
  final List<Preference> children = new ArrayList<>();

  public PreferenceGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void addPreference(Preference preference) {
    preference.parent = this;
    children.add(preference);
  }

  /** Finds the preference with the key here or in a nested group. */
  public Preference findPreference(CharSequence key) {
    for (Preference child : children) {
      if (TextUtils.equals(child.s, key)) {
        return child;
      }
      if (child instanceof PreferenceGroup) {
        Preference found = ((PreferenceGroup) child).findPreference(key);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Adds the visible rows of this group, in order, to the list. */
  public void collectVisible(List<Preference> out) {
    for (Preference child : children) {
      if (!child.visible) {
        continue;
      }
      out.add(child);
      if (child instanceof PreferenceGroup) {
        ((PreferenceGroup) child).collectVisible(out);
      }
    }
  }

  /** Lets the adapter know when any row of this group changes. */
  public void setChangeListener(Runnable listener) {
    changeListener = listener;
  }
}
