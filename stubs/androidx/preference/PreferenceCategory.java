// Stand-in for the shrunk androidx preference library: a titled group of preferences.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.R;

public class PreferenceCategory extends PreferenceGroup {
  public PreferenceCategory(Context context, AttributeSet attrs) {
    super(context, attrs);
    z = R.layout.preference_category_item;
    S();
  }
}
