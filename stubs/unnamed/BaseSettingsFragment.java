// Stand-in for the shrunk preference library: PreferenceFragmentCompat. Inflates a preference XML
// resource and shows its rows in a list.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.google.android.apps.privacy.wildlife.settings.settingsui.MainSettingFragment;

import java.util.Deque;
import java.util.LinkedList;

import org.xmlpull.v1.XmlPullParser;

public abstract class BaseSettingsFragment extends Fragment {
  /** The list showing the rows. */
  public RecyclerView listView;
  /** Whether the fragment adds items to the options menu. */
  public boolean hasMenu;
  /** The hosting activity's menu, once attached. */
  public MenuHost host;
  private PreferenceScreen preferenceScreen;
  private Drawable divider;

  public abstract void onCreatePreferences();

  protected abstract ItemAdapter createPreferenceAdapter(PreferenceScreen preferenceScreen);

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    Activity activity = requireActivity();
    host = new MenuHost(activity);
    if (this instanceof MainSettingFragment && activity instanceof BaseMainSettingsActivity) {
      ((BaseMainSettingsActivity) activity).inject((MainSettingFragment) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    onCreatePreferences();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Context context = inflater.getContext();
    listView = new RecyclerView(context);
    listView.setId(android.R.id.list_container);
    // A ScrollView wraps the list here; the library's layout has none.
    ScrollView scroll = new ScrollView(context);
    scroll.setFillViewport(true);
    scroll.addView(listView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    if (preferenceScreen != null) {
      listView.setAdapter(createPreferenceAdapter(preferenceScreen));
    }
    return scroll;
  }

  /**
   * Always false in this stub, unlike Fragment, which reports whether it is hidden.
   */
  public final boolean isHidden() {
    return false;
  }

  /**
   * Only stored here; the library draws the divider between the rows.
   */
  public final void setDivider(Drawable divider) {
    this.divider = divider;
  }

  public final String getFormattedString(int resId, Object... args) {
    return getString(resId, args);
  }

  public final PreferenceScreen getPreferenceScreen() {
    return preferenceScreen;
  }

  public final Preference findPreference(CharSequence key) {
    return preferenceScreen == null ? null : preferenceScreen.findPreference(key);
  }

  /** Inflates the preference XML: each tag names a preference class, nested in its group. */
  public final void addPreferencesFromResource(int xmlResId) {
    Context context = requireActivity();
    try (XmlResourceParser parser = context.getResources().getXml(xmlResId)) {
      AttributeSet attrs = Xml.asAttributeSet(parser);
      Deque<PreferenceGroup> groups = new LinkedList<>();
      for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        if (event == XmlPullParser.START_TAG) {
          String name = parser.getName();
          // Every tag is taken as a class; the library also reads intent and extra tags.
          Class<?> type = Class.forName(name.contains(".") ? name : "androidx.preference." + name);
          Preference preference =
              (Preference) type.getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
          if (groups.isEmpty()) {
            // Each call replaces the screen; the library merges the new rows into it.
            preferenceScreen = (PreferenceScreen) preference;
          } else {
            groups.peek().addPreference(preference);
          }
          groups.push(preference instanceof PreferenceGroup ? (PreferenceGroup) preference : null);
        } else if (event == XmlPullParser.END_TAG) {
          groups.pop();
        }
      }
    } catch (ReflectiveOperationException | org.xmlpull.v1.XmlPullParserException | java.io.IOException e) {
      throw new IllegalStateException("Cannot inflate preferences", e);
    }
    if (listView != null) {
      listView.setAdapter(createPreferenceAdapter(preferenceScreen));
    }
  }
}
