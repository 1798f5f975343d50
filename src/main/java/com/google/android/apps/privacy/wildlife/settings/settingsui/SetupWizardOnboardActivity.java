/*
 * Onboarding variant for the setup wizard. Right after creation it calls finishSetup with result
 * code 5, which builds a com.android.wizard.NEXT intent carrying the launching intent's wizard
 * bundles, flow flags, lifecycle value and theme, plus the result code. It then starts that intent
 * and finishes. onOnboardingComplete does nothing here.
 */
package com.google.android.apps.privacy.wildlife.settings.settingsui;

import android.content.Intent;
import android.os.Bundle;

import java.util.Arrays;

import unnamed.BaseOnboardActivity;

/** Onboarding activity that runs inside the setup wizard. */
public final class SetupWizardOnboardActivity extends BaseOnboardActivity {

  @Override
  public int getHeaderPadding() {
    return getResources().getDimensionPixelSize(R.dimen.setup_wizard_header_padding);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs straight after base creation, so control returns to the wizard without waiting for
    // onboarding input.
    finishSetup(5);
  }

  @Override
  public int getContentPadding() {
    return getResources().getDimensionPixelSize(R.dimen.setup_wizard_content_padding);
  }

  @Override
  public void onOnboardingComplete() {
  }

  @Override
  public void finishSetup(int resultCode) {
    // Defer to Setup Wizard by setting its transition with a result code.
    Intent intent = getIntent();
    Intent resultIntent = new Intent("com.android.wizard.NEXT");
    resultIntent.putExtra("wizardBundle", intent.getBundleExtra("wizardBundle"));
    resultIntent.putExtra("pendingActivityMetadata", intent
        .getBundleExtra("pendingActivityMetadata"));


    // Each flag is copied, defaulting to false when absent, as suw_lifecycle below defaults to 0.
    for (String option : Arrays.asList("firstRun",
        "deferredSetup",
        "preDeferredSetup",
        "portalSetup",
        "isSetupFlow",
        "isSuwSuggestedActionFlow")) {
      resultIntent.putExtra(option, intent.getBooleanExtra(option, /* defaultValue= */false));
    }
    resultIntent.putExtra("suw_lifecycle", intent
        .getIntExtra("suw_lifecycle", 0));
    resultIntent.putExtra("theme", intent.getStringExtra("theme"));

    resultIntent.putExtra("com.android.setupwizard.ResultCode", resultCode);
    resultIntent.putExtra("theme", intent.getStringExtra("theme"));
    startActivity(resultIntent);
    finish();
  }

  @Override
  public boolean isSetupWizard() {
    return true;
  }

}
