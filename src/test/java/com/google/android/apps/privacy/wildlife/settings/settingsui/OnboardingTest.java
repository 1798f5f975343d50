package com.google.android.apps.privacy.wildlife.settings.settingsui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import unnamed.BaseOnboardActivity;
import unnamed.NotAllowAccountInfoFragment;
import unnamed.OnboardFragment;
import unnamed.VpnHelpDialog;
import unnamed.VpnSettingsDialog;

/** Onboarding jobs O1 to O5. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

  @Test
  public void introThenAccountCheck_notAllowedAccountShowsInfo() {
    OnboardActivity activity = Robolectric.buildActivity(OnboardActivity.class).setup().get();
    assertEquals(BaseOnboardActivity.STEP_INTRO, activity.getStep());
    activity.findViewById(unnamed.R.id.intro_next).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(BaseOnboardActivity.STEP_ACCOUNT_CHECK, activity.getStep());
    OnboardFragment onboard = (OnboardFragment) activity.getSupportFragmentManager().findFragmentByTag("onboard_step");
    assertNotNull(onboard);
    // No device account: the account check shows why the account can't be used.
    NotAllowAccountInfoFragment info = (NotAllowAccountInfoFragment) onboard.B().f("info");
    assertNotNull(info);
    TextView message = info.getView().findViewById(2131361843);
    assertFalse(message.getText().toString().isEmpty());
  }

  @Test
  public void completingOnboardingReturnsOk() {
    OnboardActivity activity = Robolectric.buildActivity(OnboardActivity.class).setup().get();
    activity.setStep(BaseOnboardActivity.STEP_ACCOUNT_CHECK);
    OnboardFragment onboard = (OnboardFragment) activity.getSupportFragmentManager().findFragmentByTag("onboard_step");
    onboard.completeOnboarding(true);
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
  }

  @Test
  public void setupWizardVariantReturnsNext() {
    Bundle wizard = new Bundle();
    wizard.putString("k", "v");
    Intent intent = new Intent().putExtra("wizardBundle", wizard).putExtra("firstRun", true).putExtra("theme", "glif");
    SetupWizardOnboardActivity activity = Robolectric.buildActivity(SetupWizardOnboardActivity.class, intent).setup().get();
    Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
    assertEquals("com.android.wizard.NEXT", next.getAction());
    assertEquals(5, next.getIntExtra("com.android.setupwizard.ResultCode", 0));
    assertTrue(next.getBooleanExtra("firstRun", false));
    assertFalse(next.getBooleanExtra("deferredSetup", true));
    assertEquals("v", next.getBundleExtra("wizardBundle").getString("k"));
    assertEquals("glif", next.getStringExtra("theme"));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void dialogsOpenAndAct() {
    OnboardActivity activity = Robolectric.buildActivity(OnboardActivity.class).setup().get();
    new VpnHelpDialog().n(activity.getSupportFragmentManager(), "dialog");
    AlertDialog help = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(help.isShowing());
    help.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertFalse(help.isShowing());

    new VpnSettingsDialog().n(activity.getSupportFragmentManager(), "dialog");
    AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
    settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    Intent started = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals("android.settings.VPN_SETTINGS", started.getAction());
  }

  @Test
  public void allowPermissionShowsTextAndButtons() {
    AllowPermissionActivity activity = Robolectric.buildActivity(AllowPermissionActivity.class).setup().get();
    TextView text = activity.findViewById(2131362690);
    assertEquals(activity.getString(2131952257), text.getText().toString());
    assertTrue(activity.findViewById(2131362231).hasOnClickListeners());
    assertTrue(activity.findViewById(2131361894).hasOnClickListeners());
  }
}
