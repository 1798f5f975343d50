/*
 * Sets up the main settings screen: onCreate publishes this activity through
 * ActivityRegistry.current and then hands a MainScreenContent built with it to nb.a, wrapped in a
 * bap.
 */
package com.google.android.apps.privacy.wildlife.settings.settingsui.compose;

import android.os.Bundle;

import unnamed.ActivityProvider;
import unnamed.ActivityRegistry;
import unnamed.MainScreenContent;
import unnamed.MainSettingsActivityBase;
import unnamed.Navigator;
import unnamed.SettingsStore;
import unnamed.bap;
import unnamed.nb;

/** Main settings activity implemented in Compose. */
public final class MainSettingsComposeActivity extends MainSettingsActivityBase {

  public Navigator navigator;

  public SettingsStore settingsStore;

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Assigned before the content is built. The registry holds a single static value, so each new
    // instance replaces the provider set by the one before.
    ActivityRegistry.current = new ActivityProvider(this);

    MainScreenContent content = new MainScreenContent(this, 15);
    nb.a(this, new bap(-843553003, true, content));
  }
}
