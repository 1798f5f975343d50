package com.google.android.apps.privacy.wildlife.settings.settingsui;

import android.os.Bundle;
import android.widget.TextView;

import unnamed.BaseSettingsActivity;
import unnamed.ClickListenerLambda;
import unnamed.MetricsLogger;
import unnamed.VpnSettingsStore;

/**
 * Screen with one text view and two clickable views.
 */
public class AllowPermissionActivity extends BaseSettingsActivity {

  public MetricsLogger metricsLogger;
  public VpnSettingsStore settingsStore;

  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558452);
    ((TextView) requireViewById(2131362690)).setText(getString(2131952257));
    // Both views get ClickListenerLambda variant 7, so clicking either behaves the same.
    requireViewById(2131362231).setOnClickListener(new ClickListenerLambda(this, 7, null));
    requireViewById(2131361894).setOnClickListener(new ClickListenerLambda(this, 7, null));
  }
}
