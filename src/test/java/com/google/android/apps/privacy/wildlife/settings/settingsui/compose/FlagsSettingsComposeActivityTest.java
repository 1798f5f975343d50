/*
 * Drives the flags screen under Robolectric: it counts the Switch views under the content root
 * against the editor's flags, types into the first EditText to narrow the list, then clicks the
 * one remaining switch and reads the new value back from the editor. The view walk is run again
 * after typing, so it sees the list as it stands after filtering.
 */
package com.google.android.apps.privacy.wildlife.settings.settingsui.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The flags screen lists its flags, filters them by the search text and toggles one. */
@RunWith(RobolectricTestRunner.class)
public final class FlagsSettingsComposeActivityTest {

  /**
   * Depth-first, pre-order walk: a view is added before its children, and children are visited by
   * index. It fills and returns the caller's list, so each search needs a fresh list.
   */
  private static <T extends View> List<T> find(View view, Class<T> type, List<T> out) {
    if (type.isInstance(view)) {
      out.add(type.cast(view));
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        find(group.getChildAt(i), type, out);
      }
    }
    return out;
  }

  @Test
  public void listsFiltersAndToggles() {
    FlagsSettingsComposeActivity activity =
        Robolectric.buildActivity(FlagsSettingsComposeActivity.class).setup().get();
    View root = activity.findViewById(android.R.id.content);
    List<Switch> switches = find(root, Switch.class, new ArrayList<>());
    assertEquals(activity.getFlagsEditor().getFlags().size(), switches.size());
    // Index 0 relies on the pre-order walk returning the first listed flag first.
    assertEquals("VPN enabled", switches.get(0).getText().toString());
    assertTrue(switches.get(0).isChecked());

    find(root, EditText.class, new ArrayList<>()).get(0).setText("auto");
    switches = find(root, Switch.class, new ArrayList<>());
    // The text "auto" must leave exactly one switch.
    assertEquals(1, switches.size());
    assertEquals("Connect automatically", switches.get(0).getText().toString());

    // The value is false before the click and true after it, so the switch writes through to the
    // editor itself.
    assertFalse(activity.getFlagsEditor().getValue("auto_connect"));
    switches.get(0).performClick();
    assertTrue(activity.getFlagsEditor().getValue("auto_connect"));
  }
}
