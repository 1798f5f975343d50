package com.google.android.apps.privacy.wildlife.settings.settingsui.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import com.google.android.apps.privacy.wildlife.settings.settingsui.NetworkBypassActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Compose main screen shows the VPN switch, keeps it in the settings store, and opens network bypass. */
@RunWith(RobolectricTestRunner.class)
public final class MainSettingsComposeActivityTest {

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
  public void showsSwitchAndOpensBypass() {
    MainSettingsComposeActivity activity =
        Robolectric.buildActivity(MainSettingsComposeActivity.class).setup().get();
    View root = activity.findViewById(android.R.id.content);
    Switch vpn = find(root, Switch.class, new ArrayList<>()).get(0);
    assertEquals("Use VPN", vpn.getText().toString());
    vpn.performClick();
    assertEquals(vpn.isChecked(), activity.settingsStore.getUseBuiltInVpn());

    TextView bypass = null;
    for (TextView text : find(root, TextView.class, new ArrayList<>())) {
      if ("Network bypass".contentEquals(text.getText())) {
        bypass = text;
      }
    }
    bypass.performClick();
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertTrue(started.getComponent().getClassName().equals(NetworkBypassActivity.class.getName()));
  }
}
