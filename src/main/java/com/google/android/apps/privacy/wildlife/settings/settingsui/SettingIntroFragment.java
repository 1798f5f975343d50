/*
 * Supplies the onboarding intro screen by pointing the base fragment at the intro_content XML
 * resource.
 */
package com.google.android.apps.privacy.wildlife.settings.settingsui;

import unnamed.BaseIntroFragment;

/** Fragment for onboarding intro screen. */
public final class SettingIntroFragment extends BaseIntroFragment {
  @Override
  public final void onLoadContent() {
    setContentResource(R.xml.intro_content);
  }
}
