/*
 * Permission prompt screen: shows the allow_permission_activity layout, fills its text view from a
 * string resource, and attaches a ClickListenerLambda built on this activity to both the cancel
 * button and the allow button.
 */
package com.google.android.apps.privacy.wildlife.settings.settingsui;

import android.os.Bundle;
import android.widget.TextView;

import unnamed.BaseSettingsActivity;
import unnamed.ClickListenerLambda;
import unnamed.MetricsLogger;
import unnamed.VpnSettingsStore;

public class AllowPermissionActivity extends BaseSettingsActivity {

  public MetricsLogger metricsLogger;
  public VpnSettingsStore settingsStore;

  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.allow_permission_activity);
    ((TextView) requireViewById(R.id.allow_permission_text)).setText(getString(R.string.allow_permission_text));
    // Both listeners are built with the same arguments, (this, 7, null).
    requireViewById(R.id.cancel_vpn_button).setOnClickListener(new ClickListenerLambda(this, 7, null));
    requireViewById(R.id.allow_vpn_button).setOnClickListener(new ClickListenerLambda(this, 7, null));
  }
}
