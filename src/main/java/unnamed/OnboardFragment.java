package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.VpnService;
import android.os.Bundle;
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

/**
 * Onboarding screen. Puts either VPN settings or an account error into the "info" container. Uses
 * a setup-template layout when the host has a template.
 */
public final class OnboardFragment extends HiltInjectedVpnFragment {
    private static final efx logger = efx.i("com/google/android/apps/privacy/wildlife/settings/settingsui/fragment/OnboardFragment");
    public DauLogger stepTracker;
    public SelectedAccountDisc accountDisc;
    public PhenotypeConfig featureFlags;
    public View primaryButton;
    public View accountButton;
    public TextView accountLabel;
    private View continueButton;
    private View footerView;
    /**
     * Saved in h and read back at the end of E.
     */
    public boolean scrolled = false;
    public NestedScrollView scrollView;
    private TextView titleView;
    private TextView subtitleView;
    public boolean hasAllowedAccount;
    private boolean fromSetupWizard;

    public VpnSession eventLogger;
    public boolean hasPendingAccount;
    public OnboardHost host;
    private final me vpnLauncher = G(new mn(), new ActivityResultHandler(this, 5));
    public final me notificationLauncher = G(new mm(), new ActivityResultHandler(this, 6));
    public SettingsStore settingsStore;
    public final ViewTreeObserver.OnScrollChangedListener scrollListener = new ScrollListener(this, 1);
    public AccountController accountController;
    /**
     * Mode 0, so account updates are posted as runnables. Added in V and removed in T.
     */
    private final AccountObserver accountCallback = new CallbackAdapter2(this, 0);
    public PermissionUtils layoutUtils;

    // Maps an info fragment to a code so an equivalent one is not replaced.
    private static final int fragmentStateCode(ac fragment) {
        if (fragment instanceof VpnSettingsFragment) {
            return 2;
        } else if (fragment instanceof NotAllowAccountInfoFragment) {
            Bundle args = fragment.p;
            // With no arguments the fragment counts as state 5, which falls into the generic code
            // 3.
            int errCode = args != null ? args.getInt("state_error_key", 0) : 5;
            if (errCode == 4) {
                return 4;
            } else if (errCode == 1) {
                // Error state 1 maps to code 5, so codes and error states are not interchangeable.
                return 5;
            } else if (errCode == 6) {
                return 6;
            } else {
                return 3;
            }
        } else {
            // Also reached for null, so a missing "info" fragment gives 1. No target ever yields
            // 1, so the first call always adds one.
            return 1;
        }
    }

    public OnboardFragment() {
    }

    @Override
    public final View E(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.E(inflater, container, savedInstanceState);
        // Same check as the template branch below. The two layouts must both contain the ids
        // looked up here.
        int layout = this.hasSetupLayout() ? 2131558542 : 2131558541;
        View child = inflater.inflate(layout, container, false);

        this.titleView = child.requireViewById(2131362591);
        this.subtitleView = child.requireViewById(2131361992);
        this.scrollView = child.requireViewById(2131362350);

        this.titleView.setText(this.M(2131952011));
        this.subtitleView.setText(this.M(2131952010));

        this.continueButton = child.requireViewById(2131362040);
        this.continueButton.setOnClickListener(new ClickHandler2(this, 15, null));

        if (this.hasSetupLayout()) {
            // 8 is View.GONE, 0 is VISIBLE and 4 is INVISIBLE throughout.
            child.requireViewById(2131362593).setVisibility(8);

            GlifLayout templateLayout = child.requireViewById(2131362346);
            if (templateLayout == null) {
                this.host.setStep(3);
            } else {
                String title = this.M(2131952011);
                dtu headerMixin = templateLayout.i(dtu.class);
                headerMixin.c(title);
            }

            templateLayout = child.requireViewById(2131362346);
            if (templateLayout == null) {
                this.host.setStep(1);
            } else {
                dsy navController = templateLayout.i(dsy.class);
                if (navController == null) {
                    this.host.setStep(3);
                } else {
                    dud vpnNavigationMixin = templateLayout.i(dud.class);
                    if (vpnNavigationMixin == null) {
                        this.host.setStep(3);
                    } else {
                        Context context = this.t();
                        String deviceName = context.getString(2131951947);
                        ClickHandler2 listener = new ClickHandler2(this, 13, null);
                        dsz deviceNameLabel = new dsz(deviceName, listener, 7, 2132017934);
                        navController.h(deviceNameLabel, true);
                        deviceNameLabel.d(0);
                        // The second call wins. Its argument depends on the scrolled flag as it
                        // stands when this runs.
                        deviceNameLabel.d(this.scrolled ? 0 : 4);

                        this.t();
                        // Empty text and no listener; its click action is set below in the branch
                        // that does not use the icon.
                        dsz vpnIpLabel = new dsz("", null, 5, 2132017933);
                        navController.g(vpnIpLabel);

                        context = this.t();
                        listener = new ClickHandler2(this, 14, null);
                        CharSequence confirmText = context.getText(2131951872);

                        Context vpnConnectedContext = vpnNavigationMixin.b.getContext();
                        if (dsv.q(vpnConnectedContext)) {
                            Drawable connectedIcon = vpnConnectedContext.getResources().getDrawable(2131231124);
                            dsy nav = vpnNavigationMixin.b.i(dsy.class);
                            dsz backBtn = nav.g;
                            CharSequence prevText = backBtn.b;

                            Button nextButton = nav.a();
                            backBtn.f = new ClickAction(vpnNavigationMixin, listener, 11);
                            // 17 is Gravity.CENTER.
                            if (nav.g != null && nav.h == null) {
                                nav.f.setGravity(17);
                            }

                            int width = vpnConnectedContext.getResources().getDimensionPixelSize(2131166709);
                            int height = vpnConnectedContext.getResources().getDimensionPixelSize(2131166707);
                            // Kept as a float for GradientDrawable. MaterialButton gets it
                            // truncated to int, e.g. 12.75 becomes 12.
                            float radius = vpnConnectedContext.getResources().getDimension(2131166708);

                            Button nextButton2 = nav.a();
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) nextButton2.getLayoutParams();
                            params.width = width;
                            params.height = height;
                            nextButton2.setLayoutParams(params);

                            Button shapeTarget = nav.a();
                            if (shapeTarget instanceof MaterialButton) {
                                ((MaterialButton) shapeTarget).c((int) radius);
                            } else {
                                GradientDrawable gradient = dta.b(shapeTarget);
                                // With no drawable to shape, the corner radius is left as it was.
                                if (gradient != null) {
                                    gradient.setCornerRadius(radius);
                                }
                            }

                            vpnNavigationMixin.c = new dua(nextButton, connectedIcon, prevText, nav);
                            // b() runs with the branch-specific value in c. That value is replaced
                            // by the assignment below only afterwards.
                            vpnNavigationMixin.b();
                        } else {
                            CharSequence prevText = vpnIpLabel.b;
                            vpnIpLabel.f = new ClickAction(vpnNavigationMixin, listener, 11);
                            dub adapter = new dub(vpnIpLabel, confirmText, prevText, 0);
                            vpnNavigationMixin.c = adapter;
                            vpnNavigationMixin.b();
                        }

                        vpnNavigationMixin.c = new dub(this, vpnIpLabel, deviceNameLabel, 1);
                    }
                }
            }

            // In the template layout this page's own continue button and view 2131362349 are
            // hidden, and the listeners set above stay on the navigation labels.
            this.scrollView.setNestedScrollingEnabled(false);
            child.requireViewById(2131362349).setVisibility(8);
            this.continueButton.setVisibility(8);
        } else {
            child.requireViewById(2131362593).setVisibility(0);
            child.requireViewById(2131362349).setVisibility(0);
            this.primaryButton = child.requireViewById(2131362368);
            this.primaryButton.setOnClickListener(new ClickHandler2(this, 16, null));
            this.primaryButton.setVisibility(8);
            this.accountButton = child.requireViewById(2131362366);
            this.accountButton.setOnClickListener(new ClickHandler2(this, 17, null));
            this.accountButton.setContentDescription(this.M(2131951872));
            this.accountLabel = child.requireViewById(2131362367);
            this.accountLabel.setText(2131951872);
            // Scroll tracking is registered only in the non-template layout.
            this.scrollView.getViewTreeObserver().addOnScrollChangedListener(this.scrollListener);
        }

        if (savedInstanceState != null) {
            this.scrolled = savedInstanceState.getBoolean("scrolled");
        }

        return child;
    }

    @Override
    public final void T() {
        // Pairs with addObserver in V, so each created view adds and removes the observer once.
        this.accountController.removeObserver(this.accountCallback);
        this.scrollView.getViewTreeObserver().removeOnScrollChangedListener(this.scrollListener);
        super.T();
    }

    @Override
    public final void V(View view, Bundle savedInstanceState) {
        // Arguments take precedence over saved state. fromSetupWizard comes only from arguments
        // because h does not save it. Without arguments it keeps its default, false.
        Bundle args = this.p;
        if (args != null) {
            this.hasAllowedAccount = args.getBoolean("key_allowed_account_fragment", false);
            this.fromSetupWizard = args.getBoolean("key_from_setup_wizard", false);
        } else if (savedInstanceState != null) {
            this.hasAllowedAccount = savedInstanceState.getBoolean("key_allowed_account_fragment", false);
        } else {
            this.hasAllowedAccount = false;
        }

        this.accountDisc = view.requireViewById(2131361850);
        this.accountDisc.c = new ClickHandler2(this, 11, null);
        this.accountController.attachAccountDisc(this, this.accountDisc);
        this.initInfoFragment();

        this.footerView = view.requireViewById(2131361851);
        this.footerView.setOnClickListener(new ClickHandler2(this, 12, null));
        if (this.host != null) {
            LinearLayout.LayoutParams footerParams = (LinearLayout.LayoutParams) this.footerView.getLayoutParams();
            int margin = this.host.getStartMargin();
            footerParams.setMarginStart(margin);
            footerParams.setMarginEnd(margin);
            this.footerView.setLayoutParams(footerParams);
        }

        AccountController chooser = this.accountController;
        chooser.addObserver(this.A(), this.ag, this.accountCallback);
    }

    public final void initInfoFragment() {
        // When z() returns null, nothing is updated; only a log line is written.
        if (this.z() == null) {
            efu logRecord = logger.b()
                    .h("com/google/android/apps/privacy/wildlife/settings/settingsui/fragment/OnboardFragment", "initInfoFragment", 171, "OnboardFragment.java");
            logRecord.p("initInfoFragment: activity has been finishing. skip initInfoFragment.");
            return;
        }

        AccountState accountState = this.accountController.getCurrentAccount();
        // With no account both statuses stay 0. The state-6 branch, which reads
        // accountState.accountName, therefore needs a non-null accountState.
        int networkStatus = 0;
        int accountStatus = 0;
        if (accountState != null) {
            TextView emailLabel = this.A().requireViewById(2131361844);
            emailLabel.setText(accountState.accountName);
            networkStatus = accountState.networkStatus;
            accountStatus = accountState.accountStatus;
        }

        Bundle argsBundle = new Bundle();
        ac targetFragment;
        // Needs an allowed account and an active network. The network is checked on every call.
        if (this.isAllowedAccountReady()) {
            targetFragment = new VpnSettingsFragment();
            PermissionUtils.setVisibility(this.accountButton, 0);
            PermissionUtils.setVisibility(this.footerView, 0);
            PermissionUtils.setText(this.primaryButton, this.M(2131951947));
            PermissionUtils.setVisibility(this.continueButton, 8);
            this.titleView.setText(this.M(2131952011));
            this.subtitleView.setVisibility(0);
            argsBundle.putBoolean("key_from_setup_wizard", this.fromSetupWizard);
        } else {
            if (this.hasSetupLayout()) {
                // In the template layout no error fragment is shown. The host moves to step 1 and
                // no transaction runs.
                this.host.setStep(1);
                return;
            }

            targetFragment = new NotAllowAccountInfoFragment();
            this.subtitleView.setVisibility(8);
            PermissionUtils.setVisibility(this.continueButton, 0);

            // Check order sets precedence. Account status 1 or 2, or network 4, gives state 4.
            // Then status 5 or network 6 gives 6. Then no network gives 1, otherwise 5. For
            // example, status 5 with network 4 gives state 4.
            if (accountStatus != 1 && accountStatus != 2 && networkStatus != 4) {
                if (accountStatus != 5 && networkStatus != 6) {
                    if (!ConnectionUtils.hasActiveNetwork(this.t())) {
                        argsBundle.putInt("state_error_key", 1);
                        PermissionUtils.setVisibility(this.accountButton, 8);
                        PermissionUtils.setVisibility(this.footerView, 0);
                        PermissionUtils.setVisibility(this.primaryButton, 8);
                        this.titleView.setText(this.M(2131951689));
                    } else {
                        argsBundle.putInt("state_error_key", 5);
                        PermissionUtils.setVisibility(this.accountButton, 8);
                        PermissionUtils.setVisibility(this.footerView, 0);
                        PermissionUtils.setVisibility(this.primaryButton, 8);
                        // Text is set while the button stays hidden.
                        PermissionUtils.setText(this.primaryButton, this.M(2131951771));
                        this.titleView.setText(2131951694);
                    }
                } else {
                    argsBundle.putInt("state_error_key", 6);
                    argsBundle.putString("key_invalid_account_auth", accountState.accountName);
                    PermissionUtils.setVisibility(this.accountButton, 8);
                    PermissionUtils.setVisibility(this.footerView, 0);
                    PermissionUtils.setVisibility(this.primaryButton, 8);
                    PermissionUtils.setText(this.primaryButton, this.M(2131951771));
                    this.titleView.setText(2131951694);
                }
            } else {
                argsBundle.putInt("state_error_key", 4);
                PermissionUtils.setVisibility(this.accountButton, 8);
                PermissionUtils.setVisibility(this.footerView, 0);
                PermissionUtils.setVisibility(this.primaryButton, 8);
                PermissionUtils.setText(this.primaryButton, this.M(2131951771));
                this.titleView.setText(2131952106);
            }
        }

        // Arguments must be attached before the transaction adds the fragment.
        targetFragment.Z(argsBundle);

        ax fragmentManager = this.B();
        ac currentFragment = fragmentManager.f("info");
        // The fragment is replaced only when its kind changes. Two state-6 fragments share code 6,
        // so the current one stays and keeps its earlier account name.
        if (fragmentStateCode(currentFragment) != fragmentStateCode(targetFragment)) {
            be fragmentTransaction = new d(fragmentManager);
            // The tag must match the "info" lookup above, or every call will replace the fragment.
            fragmentTransaction.m(2131362106, targetFragment, "info");
            fragmentTransaction.h();
        }

        if (this.host != null) {
            View fragmentView = this.A().requireViewById(2131362106);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fragmentView.getLayoutParams();
            int endMargin = this.host.getEndMargin();
            params.setMarginStart(endMargin);
            params.setMarginEnd(endMargin);
            fragmentView.setLayoutParams(params);
        }
    }

    public final void requestVpnPermission() {
        // Does nothing without a valid account.
        if (this.accountController.hasValidAccount()) {
            if (!PermissionUtils.hasPermission(this.t(), "android.permission.CONTROL_VPN")) {
                Intent vpnIntent = VpnService.prepare(this.A());
                // VpnService.prepare returns null when consent already exists; onboarding then
                // finishes at once. Otherwise the consent screen is launched and its result goes
                // to vpnLauncher's handler.
                if (vpnIntent != null) {
                    this.vpnLauncher.b(vpnIntent);
                    return;
                }
            }
            this.recordOnboardingStep();
            this.completeOnboarding(true);
            this.eventLogger.setEnabled(false);
        }
    }

    public final void cancelAndFinish() {
        // 0 is RESULT_CANCELED; completeOnboarding uses -1, RESULT_OK.
        this.A().setResult(0);
        this.A().finish();
        this.recordOnboardingStep();
        // The network monitor update is sent only while the VPN setting is off.
        if (!this.settingsStore.isVpnEnabled()) {
            ConnectionUtils.sendUpdateNetworkMonitor(this.t(), false);
        }
    }

    public final void continueSetup() {
        this.stepTracker.logStep(3);

        boolean notificationPermitted;
        // When the flag is on, the runtime permission decides. Otherwise the stored setting does.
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

        this.requestVpnPermission();
    }

    public final boolean isAllowedAccountReady() {
        return this.hasAllowedAccount && ConnectionUtils.hasActiveNetwork(this.t());
    }

    public final boolean hasSetupLayout() {
        // False when there is no host, so a hostless fragment always uses the plain layout.
        return this.host != null && this.host.hasTemplate();
    }

    @Override
    public final void h(Bundle outState) {
        outState.putBoolean("key_allowed_account_fragment", this.hasAllowedAccount);
        outState.putBoolean("scrolled", this.scrolled);
    }

    @Override
    public final void i() {
        super.i();
        // Rebuilds the info fragment each time i() runs, so account and network changes made
        // elsewhere are picked up.
        this.initInfoFragment();
    }

    public final void completeOnboarding(boolean enableBuiltInVpn) {
        // Set up: the first-time prompt is no longer due, whatever the choice.
        this.settingsStore.markFirstTimePromptShown();
        this.settingsStore.setUseBuiltInVpn(enableBuiltInVpn);
        ((SharedPreferences) this.settingsStore.preferences).edit().putBoolean("feature_onboard_education_shown", true).apply();
        this.A().setResult(-1);
        this.A().finish();
    }

    public final void recordOnboardingStep() {
        this.eventLogger.logEvent(22567);
        this.settingsStore.recordOnboardingVisit();
    }
}
