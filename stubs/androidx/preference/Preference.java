// Stand-in for the shrunk androidx preference library: one settings row bound onto framework views.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import unnamed.PreferenceClickListener;
import unnamed.R;
import unnamed.cyn;

public class Preference {
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

  private final Context context;
  /** Key. */
  public String s;
  /** Click listener. */
  public PreferenceClickListener n;
  /** Row layout resource. */
  public int z = R.layout.preference_item;
  CharSequence title;
  CharSequence summary;
  boolean visible = true;
  boolean enabled = true;
  boolean selectable = true;
  PreferenceGroup parent;
  /** Set by the adapter showing this preference; run when the row must be bound again. */
  Runnable changeListener;

  public Preference(Context context) {
    this(context, null);
  }

  public Preference(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public Preference(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public Preference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    this.context = context;
    if (attrs != null) {
      s = text(context, attrs, "key") == null ? null : text(context, attrs, "key").toString();
      title = text(context, attrs, "title");
      summary = text(context, attrs, "summary");
      enabled = attrs.getAttributeBooleanValue(ANDROID_NS, "enabled", true);
      selectable = attrs.getAttributeBooleanValue(ANDROID_NS, "selectable", true);
      int layout = attrs.getAttributeResourceValue(ANDROID_NS, "layout", 0);
      if (layout != 0) {
        z = layout;
      }
    }
  }

  static CharSequence text(Context context, AttributeSet attrs, String name) {
    int res = attrs.getAttributeResourceValue(ANDROID_NS, name, 0);
    return res != 0 ? context.getText(res) : attrs.getAttributeValue(ANDROID_NS, name);
  }

  public Context getContext() {
    return context;
  }

  public CharSequence getTitle() {
    return title;
  }

  public CharSequence getSummary() {
    return summary;
  }

  /** Sets the title. */
  public final void H(CharSequence title) {
    this.title = title;
    d();
  }

  /** Sets the summary. */
  public final void n(CharSequence summary) {
    this.summary = summary;
    d();
  }

  /** Sets whether the row is shown. */
  public final void I(boolean visible) {
    if (this.visible != visible) {
      this.visible = visible;
      d();
    }
  }

  /** Sets whether the row is enabled. */
  public final void D(boolean enabled) {
    if (this.enabled != enabled) {
      this.enabled = enabled;
      d();
    }
  }

  /** Makes the row not selectable, so taps on it do nothing. */
  public final void S() {
    selectable = false;
  }

  public boolean isVisible() {
    return visible && (parent == null || parent.isVisible());
  }

  public boolean isEnabled() {
    return enabled && (parent == null || parent.isEnabled());
  }

  /** Notifies that the row changed, so it is bound again. */
  public final void d() {
    Preference top = this;
    while (top.changeListener == null && top.parent != null) {
      top = top.parent;
    }
    if (top.changeListener != null) {
      top.changeListener.run();
    }
  }

  /** Binds this preference onto the row's views. */
  public void a(cyn holder) {
    View title = holder.B(android.R.id.title);
    if (title instanceof TextView) {
      ((TextView) title).setText(this.title);
      title.setVisibility(this.title == null ? View.GONE : View.VISIBLE);
    }
    View summary = holder.B(android.R.id.summary);
    if (summary instanceof TextView) {
      ((TextView) summary).setText(this.summary);
      summary.setVisibility(this.summary == null || this.summary.length() == 0 ? View.GONE : View.VISIBLE);
    }
    setEnabledDeep(holder.a, isEnabled());
    if (selectable) {
      holder.a.setOnClickListener(this::b);
    } else {
      holder.a.setOnClickListener(null);
      holder.a.setClickable(false);
    }
  }

  static void setEnabledDeep(View view, boolean enabled) {
    view.setEnabled(enabled);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        setEnabledDeep(group.getChildAt(i), enabled);
      }
    }
  }

  /** Performs a click on the row. */
  public final void b(View view) {
    if (!isEnabled() || !selectable) {
      return;
    }
    onClick();
    if (n != null) {
      n.onPreferenceClick(this);
    }
  }

  protected void onClick() {}
}
