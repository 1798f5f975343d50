// Stand-in for the settingslib footer: an info text with an optional learn-more link.
package com.android.settingslib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.preference.Preference;

import unnamed.R;
import unnamed.cyn;

public class FooterPreference extends Preference {
  /** Learn-more link listener. */
  public View.OnClickListener a;
  /** Learn-more link text. */
  public String b;

  public FooterPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    z = R.layout.preference_footer;
    S();
  }

  @Override
  public void a(cyn holder) {
    super.a(holder);
    TextView learnMore = (TextView) holder.B(R.id.settingslib_learn_more);
    boolean show = a != null && b != null;
    learnMore.setVisibility(show ? View.VISIBLE : View.GONE);
    learnMore.setText(b);
    learnMore.setOnClickListener(a);
  }
}
