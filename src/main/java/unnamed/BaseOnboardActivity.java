/*
 * Drives onboarding as a numbered step, each shown by replacing the fragment in one container
 * built in code. onCreate fetches the account controller, builds the padded container and shows
 * either the saved step or the first one. The step is saved with the instance state, so a
 * recreated activity resumes where it was. Moving on goes through setStep, and the last step hands
 * completion to the subclass.
 */
package unnamed;

import android.os.Bundle;
import android.widget.FrameLayout;
import com.google.android.apps.privacy.wildlife.settings.settingsui.SettingIntroFragment;

/**
 * Onboarding host: the intro step, then the account check (OnboardFragment), in one container.
 * Subclasses give the paddings and say how onboarding ends (plain result or setup-wizard hand-off).
 */
public abstract class BaseOnboardActivity extends FragmentActivity implements OnboardHost {
    public static final int STEP_INTRO = 0;
    public static final int STEP_ADD_ACCOUNT = 1;
    public static final int STEP_ACCOUNT_CHECK = 2;
    public static final int STEP_DONE = 3;
    private static final String KEY_STEP = "onboard_step";
    public AccountController accountController;
    /**
     * -1 matches no step, so the first setStep call is not skipped as a repeat.
     */
    private int step = -1;

    public abstract int getHeaderPadding();

    public abstract int getContentPadding();

    public abstract void onOnboardingComplete();

    public abstract void finishSetup(int resultCode);

    public abstract boolean isSetupWizard();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched before setStep, because the account check step reads it.
        accountController = (AccountController) AppComponent.from(getApplicationContext()).accountControllerProvider.get();
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.onboard_activity_container);
        container.setPadding(0, getHeaderPadding(), 0, 0);
        setContentView(container);
        setStep(savedInstanceState != null ? savedInstanceState.getInt(KEY_STEP, STEP_INTRO) : STEP_INTRO);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_STEP, step);
    }

    public int getStep() {
        return step;
    }

    /** Shows the given step; STEP_DONE ends onboarding (the setup wizard gets result 0, a skip). */
    @Override
    public void setStep(int target) {
        // A request for the current step does nothing, so the fragment is not replaced; nothing
        // changes once the activity is finishing.
        if (target == step || isFinishing()) {
            return;
        }
        step = target;
        Fragment fragment;
        switch (target) {
            case STEP_INTRO:
                fragment = new SettingIntroFragment();
                break;
            case STEP_ADD_ACCOUNT:
                fragment = new AddAccountFragment();
                break;
            case STEP_ACCOUNT_CHECK:
                OnboardFragment onboard = new OnboardFragment();
                onboard.host = this;
                Bundle args = new Bundle();
                // The account check fragment learns from its arguments whether a valid account
                // already exists and whether onboarding runs inside the setup wizard.
                args.putBoolean("key_allowed_account_fragment", accountController.hasValidAccount());
                args.putBoolean("key_from_setup_wizard", isSetupWizard());
                onboard.setArguments(args);
                fragment = onboard;
                break;
            // Any step number other than the three fragment steps, STEP_DONE among them, ends
            // onboarding. step is still updated, so a later request for the same number is
            // ignored.
            default:
                if (isSetupWizard()) {
                    finishSetup(0);
                } else {
                    onOnboardingComplete();
                }
                return;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.onboard_activity_container, fragment, "onboard_step").commit();
    }

    @Override
    public int getStartMargin() {
        return getContentPadding();
    }

    @Override
    public int getEndMargin() {
        return getContentPadding();
    }

    @Override
    public boolean hasTemplate() {
        return isSetupWizard();
    }
}
