// Stand-in for the material library's app bar: a vertical bar that can be expanded or collapsed.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
  private boolean expanded = true;

  public AppBarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  public boolean isExpanded() {
    return expanded;
  }

  public void setExpanded(boolean expanded, boolean animate) {
    this.expanded = expanded;
    requestLayout();
  }
}
