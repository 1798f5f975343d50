/*
 * Runs the onboarding page, which decides from the current account and the network whether to show
 * VPN settings or an account error, and lets the user complete or cancel onboarding. E inflates
 * either a setup-template layout, whose footer buttons go through the template's mixins, or a
 * plain layout with its own buttons. V reads the arguments, wires the account disc and footer,
 * builds the info fragment and registers an account observer, which T removes along with the
 * scroll listener. initInfoFragment runs again from i and puts a VpnSettingsFragment or
 * NotAllowAccountInfoFragment under the tag "info", replacing the current one only when its state
 * code differs. continueSetup leads through requestVpnPermission to completeOnboarding, which
 * saves the choice and finishes the activity with RESULT_OK.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.VpnService;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;
import com.google.android.material.button.MaterialButton;
import com.google.android.setupdesign.GlifLayout;

public final class OnboardFragment extends HiltInjectedVpnFragment {
    private static final efx logger = efx.i("com/google/android/apps/privacy/wildlife/settings/settingsui/fragment/OnboardFragment");
    public DauLogger stepTracker;
    public SelectedAccountDisc accountDisc;
    public PhenotypeConfig featureFlags;
    public View primaryButton;
    public View actionButton;
    public TextView actionLabel;
    private View exitButton;
    private View footerView;
    /**
     * Saved in h and restored at the end of E; the template footer reads it earlier in E to decide
     * whether the not-now button starts visible.
     */
    public boolean scrolled = false;
    public NestedScrollView scrollView;
    private TextView titleView;
    private TextView subtitleView;
    /**
     * Taken from key_allowed_account_fragment; together with an active network it selects the
     * settings fragment.
     */
    public boolean hasAllowedAccount;
    /**
     * Read only from the arguments, so without arguments it stays false.
     */
    private boolean fromSetupWizard;

    public VpnSession vpnSession;
    public boolean hadNotificationPermission;
    /**
     * May be null; hasSetupLayout and the margin code check it, and the template paths that call
     * setStep run only after hasSetupLayout has found a host.
     */
    public OnboardHost host;
    private final me vpnLauncher = G(new mn(), new ActivityResultHandler(this, 5));
    public final me notificationLauncher = G(new mm(), new ActivityResultHandler(this, 6));
    public SettingsStore settingsStore;
    public final ViewTreeObserver.OnScrollChangedListener scrollListener = new ScrollListener(this, 1);
    public AccountController accountController;
    /**
     * Built in mode 0, so sync and error events post a LoggingRunnable rather than calling this
     * fragment directly.
     */
    private final AccountObserver accountCallback = new CallbackAdapter2(this, 0);
    public PermissionUtils permissionUtils;

    // Maps an info fragment to a code so an equivalent one is not replaced.
    private static final int fragmentStateCode(ac fragment) {
        // A null fragment, as when no "info" fragment exists yet, fails both instanceof tests and
        // yields 1; targets always yield 2 to 6, so the first call always adds a fragment.
        if (fragment instanceof VpnSettingsFragment) {
            return 2;
        } else if (fragment instanceof NotAllowAccountInfoFragment) {
            Bundle args = fragment.p;
            // With no arguments the code defaults to 5, which falls to 3; for example error 4 maps
            // to 4, 1 to 5, 6 to 6, and 0 or 5 to 3.
            int errCode = args != null ? args.getInt("state_error_key", 0) : 5;
            if (errCode == 4) {
                return 4;
            } else if (errCode == 1) {
                return 5;
            } else if (errCode == 6) {
                return 6;
            } else {
                return 3;
            }
        } else {
            return 1;
        }
    }

    public OnboardFragment() {
    }

    @Override
    public final View E(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.E(inflater, container, savedInstanceState);
        int layout = this.hasSetupLayout() ? R.layout.onboard_fragment_setup : R.layout.onboard_fragment;
        View child = inflater.inflate(layout, container, false);

        this.titleView = child.requireViewById(R.id.onboard_title);
        this.subtitleView = child.requireViewById(R.id.description);
        this.scrollView = child.requireViewById(R.id.onboard_scroll);

        this.titleView.setText(this.M(R.string.onboard_title));
        this.subtitleView.setText(this.M(R.string.onboard_subtitle));

        this.exitButton = child.requireViewById(R.id.exit_button);
        this.exitButton.setOnClickListener(new ClickHandler2(this, 15, null));

        // The template path puts the title into the template header and builds the footer through
        // its mixins; each missing mixin makes the host step instead and skips the rest.
        if (this.hasSetupLayout()) {
            child.requireViewById(R.id.onboard_header).setVisibility(View.GONE);

            GlifLayout templateLayout = child.requireViewById(R.id.setup_wizard_layout);
            if (templateLayout == null) {
                this.host.setStep(3);
            } else {
                String title = this.M(R.string.onboard_title);
                dtu headerMixin = templateLayout.i(dtu.class);
                headerMixin.c(title);
            }

            templateLayout = child.requireViewById(R.id.setup_wizard_layout);
            if (templateLayout == null) {
                this.host.setStep(1);
            } else {
                dsy navController = templateLayout.i(dsy.class);
                if (navController == null) {
                    this.host.setStep(3);
                } else {
                    dud requireScrollMixin = templateLayout.i(dud.class);
                    if (requireScrollMixin == null) {
                        this.host.setStep(3);
                    } else {
                        Context context = this.t();
                        String notNowText = context.getString(R.string.onboard_not_now);
                        ClickHandler2 listener = new ClickHandler2(this, 13, null);
                        // The not-now button becomes the primary footer button; the second d call
                        // wins, so it stays invisible until scrolled is true, and scrolled is read
                        // here before E restores it from saved state below.
                        dsz notNowButton = new dsz(notNowText, listener, 7, R.style.SetupFooterPrimaryButton);
                        navController.h(notNowButton, true);
                        notNowButton.d(View.VISIBLE);
                        notNowButton.d(this.scrolled ? View.VISIBLE : View.INVISIBLE);

                        this.t();
                        // A blank secondary button with no listener; the scroll mixin adapter set
                        // below supplies its label and click action.
                        dsz actionFooterButton = new dsz("", null, 5, R.style.SetupFooterSecondaryButton);
                        navController.g(actionFooterButton);

                        context = this.t();
                        listener = new ClickHandler2(this, 14, null);
                        CharSequence moreText = context.getText(R.string.onboard_more);

                        Context templateContext = requireScrollMixin.b.getContext();
                        // When dsv.q is true, the navigation bar's next button gets the next icon,
                        // a fixed size and a corner radius, and its back button's click is
                        // wrapped; otherwise the secondary footer button is wrapped with the more
                        // label.
                        if (dsv.q(templateContext)) {
                            Drawable nextIcon = templateContext.getResources().getDrawable(R.drawable.ic_onboard_next);
                            dsy nav = requireScrollMixin.b.i(dsy.class);
                            dsz backBtn = nav.g;
                            CharSequence prevText = backBtn.b;

                            Button nextButton = nav.a();
                            backBtn.f = new ClickAction(requireScrollMixin, listener, 11);
                            if (nav.g != null && nav.h == null) {
                                nav.f.setGravity(Gravity.CENTER);
                            }

                            int width = templateContext.getResources().getDimensionPixelSize(R.dimen.onboard_next_button_width);
                            int height = templateContext.getResources().getDimensionPixelSize(R.dimen.onboard_next_button_height);
                            float radius = templateContext.getResources().getDimension(R.dimen.onboard_next_button_corner_radius);

                            Button nextButton2 = nav.a();
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) nextButton2.getLayoutParams();
                            params.width = width;
                            params.height = height;
                            nextButton2.setLayoutParams(params);

                            Button shapeTarget = nav.a();
                            // MaterialButton takes the radius as an int, so 12.7 px becomes 12;
                            // other buttons get the exact float on the GradientDrawable from
                            // dta.b, if there is one.
                            if (shapeTarget instanceof MaterialButton) {
                                ((MaterialButton) shapeTarget).c((int) radius);
                            } else {
                                GradientDrawable gradient = dta.b(shapeTarget);
                                if (gradient != null) {
                                    gradient.setCornerRadius(radius);
                                }
                            }

                            requireScrollMixin.c = new dua(nextButton, nextIcon, prevText, nav);
                            requireScrollMixin.b();
                        } else {
                            CharSequence prevText = actionFooterButton.b;
                            actionFooterButton.f = new ClickAction(requireScrollMixin, listener, 11);
                            dub adapter = new dub(actionFooterButton, moreText, prevText, 0);
                            requireScrollMixin.c = adapter;
                            requireScrollMixin.b();
                        }

                        requireScrollMixin.c = new dub(this, actionFooterButton, notNowButton, 1);
                    }
                }
            }

            // In the template layout this page's own exit button and button bar are
            // hidden, and the listeners set above stay on the navigation labels.
            this.scrollView.setNestedScrollingEnabled(false);
            child.requireViewById(R.id.onboard_button_bar).setVisibility(View.GONE);
            this.exitButton.setVisibility(View.GONE);
        } else {
            child.requireViewById(R.id.onboard_header).setVisibility(View.VISIBLE);
            child.requireViewById(R.id.onboard_button_bar).setVisibility(View.VISIBLE);
            this.primaryButton = child.requireViewById(R.id.onboard_primary_button);
            this.primaryButton.setOnClickListener(new ClickHandler2(this, 16, null));
            // Starts hidden; initInfoFragment sets its text or visibility later, based on the
            // account state.
            this.primaryButton.setVisibility(View.GONE);
            this.actionButton = child.requireViewById(R.id.onboard_more_button);
            this.actionButton.setOnClickListener(new ClickHandler2(this, 17, null));
            this.actionButton.setContentDescription(this.M(R.string.onboard_more));
            this.actionLabel = child.requireViewById(R.id.onboard_more_label);
            this.actionLabel.setText(R.string.onboard_more);
            // Only the plain layout listens for scrolling; T removes this listener in both
            // layouts.
            this.scrollView.getViewTreeObserver().addOnScrollChangedListener(this.scrollListener);
        }

        // Restored last, after the template footer has already read the field.
        if (savedInstanceState != null) {
            this.scrolled = savedInstanceState.getBoolean("scrolled");
        }

        return child;
    }

    @Override
    public final void T() {
        // Undoes the observer registration from V and the scroll listener from E before the
        // parent's teardown runs.
        this.accountController.removeObserver(this.accountCallback);
        this.scrollView.getViewTreeObserver().removeOnScrollChangedListener(this.scrollListener);
        super.T();
    }

    @Override
    public final void V(View view, Bundle savedInstanceState) {
        Bundle args = this.p;
        // Arguments take priority over saved state, and fromSetupWizard is read only from the
        // arguments.
        if (args != null) {
            this.hasAllowedAccount = args.getBoolean("key_allowed_account_fragment", false);
            this.fromSetupWizard = args.getBoolean("key_from_setup_wizard", false);
        } else if (savedInstanceState != null) {
            this.hasAllowedAccount = savedInstanceState.getBoolean("key_allowed_account_fragment", false);
        } else {
            this.hasAllowedAccount = false;
        }

        this.accountDisc = view.requireViewById(R.id.account_disc);
        this.accountDisc.c = new ClickHandler2(this, 11, null);
        this.accountController.attachAccountDisc(this, this.accountDisc);
        // Runs before footerView is assigned just below, so on first view creation the footer
        // calls inside initInfoFragment see the field's earlier value.
        this.initInfoFragment();

        this.footerView = view.requireViewById(R.id.account_footer);
        this.footerView.setOnClickListener(new ClickHandler2(this, 12, null));
        if (this.host != null) {
            // The footer uses the host's start margin on both sides.
            LinearLayout.LayoutParams footerParams = (LinearLayout.LayoutParams) this.footerView.getLayoutParams();
            int margin = this.host.getStartMargin();
            footerParams.setMarginStart(margin);
            footerParams.setMarginEnd(margin);
            this.footerView.setLayoutParams(footerParams);
        }

        // Registered last, once the info fragment has been built.
        this.accountController.addObserver(this.A(), this.ag, this.accountCallback);
    }

    public final void initInfoFragment() {
        // Returns early with a log entry when z() gives null, before any A() lookup.
        if (this.z() == null) {
            efu logRecord = logger.b()
                    .h("com/google/android/apps/privacy/wildlife/settings/settingsui/fragment/OnboardFragment", "initInfoFragment", 171, "OnboardFragment.java");
            logRecord.p("initInfoFragment: activity has been finishing. skip initInfoFragment.");
            return;
        }

        AccountState accountState = this.accountController.getCurrentAccount();
        // Both statuses stay 0 without an account, which leads past the first two checks to the
        // network test and error 1 or 5.
        int networkStatus = 0;
        int accountStatus = 0;
        if (accountState != null) {
            TextView emailLabel = this.A().requireViewById(R.id.account_email);
            emailLabel.setText(accountState.accountName);
            networkStatus = accountState.networkStatus;
            accountStatus = accountState.accountStatus;
        }

        Bundle argsBundle = new Bundle();
        ac targetFragment;
        // Settings need both an allowed account and an active network; otherwise the template
        // layout only steps the host to 1, and the plain layout shows an error fragment.
        if (this.isAllowedAccountReady()) {
            targetFragment = new VpnSettingsFragment();
            PermissionUtils.setVisibility(this.actionButton, View.VISIBLE);
            PermissionUtils.setVisibility(this.footerView, View.VISIBLE);
            PermissionUtils.setText(this.primaryButton, this.M(R.string.onboard_not_now));
            PermissionUtils.setVisibility(this.exitButton, View.GONE);
            this.titleView.setText(this.M(R.string.onboard_title));
            this.subtitleView.setVisibility(View.VISIBLE);
            argsBundle.putBoolean("key_from_setup_wizard", this.fromSetupWizard);
        } else {
            if (this.hasSetupLayout()) {
                this.host.setStep(1);
                return;
            }

            targetFragment = new NotAllowAccountInfoFragment();
            this.subtitleView.setVisibility(View.GONE);
            PermissionUtils.setVisibility(this.exitButton, View.VISIBLE);

            // Account status 1 or 2, or network status 4, gives error 4; otherwise account status
            // 5 or network status 6 gives 6; otherwise no active network gives 1, and anything
            // else gives 5. For example, accountStatus 5 with networkStatus 0 gives 6.
            if (accountStatus != 1 && accountStatus != 2 && networkStatus != 4) {
                if (accountStatus != 5 && networkStatus != 6) {
                    if (!ConnectionUtils.hasActiveNetwork(this.t())) {
                        argsBundle.putInt("state_error_key", 1);
                        PermissionUtils.setVisibility(this.actionButton, View.GONE);
                        PermissionUtils.setVisibility(this.footerView, View.VISIBLE);
                        PermissionUtils.setVisibility(this.primaryButton, View.GONE);
                        this.titleView.setText(this.M(R.string.onboard_no_network_title));
                    } else {
                        argsBundle.putInt("state_error_key", 5);
                        PermissionUtils.setVisibility(this.actionButton, View.GONE);
                        PermissionUtils.setVisibility(this.footerView, View.VISIBLE);
                        PermissionUtils.setVisibility(this.primaryButton, View.GONE);
                        PermissionUtils.setText(this.primaryButton, this.M(R.string.onboard_close));
                        this.titleView.setText(R.string.onboard_account_error_title);
                    }
                } else {
                    argsBundle.putInt("state_error_key", 6);
                    // accountState is not null here, because this branch needs account status 5 or
                    // network status 6, and both stay 0 without an account.
                    argsBundle.putString("key_invalid_account_auth", accountState.accountName);
                    PermissionUtils.setVisibility(this.actionButton, View.GONE);
                    PermissionUtils.setVisibility(this.footerView, View.VISIBLE);
                    PermissionUtils.setVisibility(this.primaryButton, View.GONE);
                    PermissionUtils.setText(this.primaryButton, this.M(R.string.onboard_close));
                    this.titleView.setText(R.string.onboard_account_error_title);
                }
            } else {
                argsBundle.putInt("state_error_key", 4);
                PermissionUtils.setVisibility(this.actionButton, View.GONE);
                PermissionUtils.setVisibility(this.footerView, View.VISIBLE);
                PermissionUtils.setVisibility(this.primaryButton, View.GONE);
                PermissionUtils.setText(this.primaryButton, this.M(R.string.onboard_close));
                this.titleView.setText(R.string.onboard_not_available_title);
            }
        }

        // The arguments must be attached before the comparison, because fragmentStateCode reads
        // state_error_key from them.
        targetFragment.Z(argsBundle);

        ax fragmentManager = this.B();
        ac currentFragment = fragmentManager.f("info");
        // Replacing only when the code changes keeps an equivalent fragment and its state when
        // this runs again from i.
        if (fragmentStateCode(currentFragment) != fragmentStateCode(targetFragment)) {
            be fragmentTransaction = new d(fragmentManager);
            fragmentTransaction.m(R.id.info_container, targetFragment, "info");
            fragmentTransaction.h();
        }

        if (this.host != null) {
            // The info container uses the host's end margin on both sides, unlike the footer,
            // which uses the start margin.
            View fragmentView = this.A().requireViewById(R.id.info_container);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fragmentView.getLayoutParams();
            int endMargin = this.host.getEndMargin();
            params.setMarginStart(endMargin);
            params.setMarginEnd(endMargin);
            fragmentView.setLayoutParams(params);
        }
    }

    public final void requestVpnPermission() {
        // Does nothing without a valid account. If CONTROL_VPN is missing and VpnService.prepare
        // returns a consent intent, that intent is launched and the method returns, leaving the
        // result to the vpnLauncher handler; otherwise the visit is recorded and onboarding
        // completes with the built-in VPN choice set to true.
        if (this.accountController.hasValidAccount()) {
            if (!PermissionUtils.hasPermission(this.t(), "android.permission.CONTROL_VPN")) {
                Intent vpnIntent = VpnService.prepare(this.A());
                if (vpnIntent != null) {
                    this.vpnLauncher.b(vpnIntent);
                    return;
                }
            }
            this.recordOnboardingStep();
            this.completeOnboarding(true);
            this.vpnSession.setEnabled(false);
        }
    }

    public final void cancelAndFinish() {
        // Finishes with RESULT_CANCELED and records the visit, and sends a false network-monitor
        // update only when the VPN setting is off.
        this.A().setResult(Activity.RESULT_CANCELED);
        this.A().finish();
        this.recordOnboardingStep();
        if (!this.settingsStore.isVpnEnabled()) {
            ConnectionUtils.sendUpdateNetworkMonitor(this.t(), false);
        }
    }

    public final void continueSetup() {
        this.stepTracker.logStep(3);

        boolean notificationPermitted;
        // With the flag on, the runtime POST_NOTIFICATIONS grant decides; otherwise the stored
        // notification setting does.
        if (this.featureFlags.isNotificationPermissionRequired()) {
            notificationPermitted = PermissionUtils.hasPermission(this.t(), "android.permission.POST_NOTIFICATIONS");
        } else {
            notificationPermitted = this.settingsStore.isNotificationEnabled();
        }

        ConnectionUtils.sendCarrierAppList(
                this.t(),
                this.settingsStore.getCarrierApps(),
                this.settingsStore.getShowBypassCarrierAppsNotification(),
                notificationPermitted,
                this.settingsStore.isVpnIgnoredForCarrierApps()
        );

        // Runs after the carrier app list is sent, so the list goes out even when no valid account
        // exists.
        this.requestVpnPermission();
    }

    public final boolean isAllowedAccountReady() {
        // Both parts are needed, so an allowed account shows the error fragment while offline.
        return this.hasAllowedAccount && ConnectionUtils.hasActiveNetwork(this.t());
    }

    public final boolean hasSetupLayout() {
        return this.host != null && this.host.hasTemplate();
    }

    @Override
    public final void h(Bundle outState) {
        // Saves only the two flags that V and E read back; fromSetupWizard is not saved.
        outState.putBoolean("key_allowed_account_fragment", this.hasAllowedAccount);
        outState.putBoolean("scrolled", this.scrolled);
    }

    @Override
    public final void i() {
        super.i();
        // Selects the info fragment again after the parent's i, reflecting account or network
        // changes since the last run.
        this.initInfoFragment();
    }

    public final void completeOnboarding(boolean enableBuiltInVpn) {
        // Set up: the first-time prompt is no longer due, whatever the choice.
        this.settingsStore.markFirstTimePromptShown();
        // Stores the VPN choice and marks the education shown through apply, which writes
        // asynchronously, before finishing with RESULT_OK.
        this.settingsStore.setUseBuiltInVpn(enableBuiltInVpn);
        ((SharedPreferences) this.settingsStore.preferences).edit().putBoolean("feature_onboard_education_shown", true).apply();
        this.A().setResult(Activity.RESULT_OK);
        this.A().finish();
    }

    public final void recordOnboardingStep() {
        // Both requestVpnPermission and cancelAndFinish call this before finishing.
        this.vpnSession.logEvent(22567);
        this.settingsStore.recordOnboardingVisit();
    }
}
