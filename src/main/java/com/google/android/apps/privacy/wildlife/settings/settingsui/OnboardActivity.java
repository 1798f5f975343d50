/*
 * Provides the in-app onboarding screen on BaseOnboardActivity: paddings come from dimension
 * resources, completing onboarding returns RESULT_OK to the caller and closes, finishSetup does
 * nothing, and isSetupWizard reports false.
 */
package com.google.android.apps.privacy.wildlife.settings.settingsui;

import unnamed.BaseOnboardActivity;

/** The activity that shows onboarding for the app. */
public final class OnboardActivity extends BaseOnboardActivity {
  @Override
  public int getHeaderPadding() {
    return getResources().getDimensionPixelSize(R.dimen.onboard_header_padding);
  }

  @Override
  public int getContentPadding() {
    return getResources().getDimensionPixelSize(R.dimen.onboard_content_padding);
  }

  @Override
  public void onOnboardingComplete() {
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public void finishSetup(int resultCode) {}

  @Override
  public boolean isSetupWizard() {
    return false;
  }
}
