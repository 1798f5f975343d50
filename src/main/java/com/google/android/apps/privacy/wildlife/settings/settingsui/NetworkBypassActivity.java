/*
 * Shows the network bypass screen: a location-permission card whose text and buttons depend on a
 * numeric permission state, above one RecyclerView that merges two header adapters and two
 * network-list adapters. onResume derives that state from ConsentManager, asks the shared
 * VpnSettingsViewModel to reload bypass state, and redraws the card through updateViews. The
 * model's LiveData is observed from onCreate. setMode stores a new mode and reloads, and new
 * intents also reload. onStop logs two protobuf-lite settings events, one carrying bypassEnabled
 * and one carrying bypassStatus. showToast keeps at most one toast reference.
 */
package com.google.android.apps.privacy.wildlife.settings.settingsui;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.TtsSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Optional;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import unnamed.ActivityObserver;
import unnamed.ActivityResultHandler;
import unnamed.ActivityResultLauncher;
import unnamed.BaseNetworkBypassActivity;
import unnamed.BypassHeaderAdapter;
import unnamed.BypassNetworkAdapter;
import unnamed.ClickListener;
import unnamed.ConsentManager;
import unnamed.Flags;
import unnamed.Futures;
import unnamed.GeneratedMessageLite;
import unnamed.GoogleLogger;
import unnamed.LayoutUtils;
import unnamed.MergedAdapter;
import unnamed.MergedAdapterConfig;
import unnamed.MessageBuilder;
import unnamed.MetricsLogger;
import unnamed.NetworkBypassEvent;
import unnamed.PermissionContract;
import unnamed.Permissions;
import unnamed.Preconditions;
import unnamed.RecyclerAdapter;
import unnamed.SettingsEvent;
import unnamed.SettingsConsumer;
import unnamed.SimpleResultCallback;
import unnamed.Splitter;
import unnamed.StartActivityForResult;
import unnamed.ViewModelFactory;
import unnamed.ViewModelFutureCallback;
import unnamed.ViewModelProvider;
import unnamed.VpnSettings;
import unnamed.VpnSettingsViewModel;

/** Activity to allow user to set network bypass. */
public final class NetworkBypassActivity extends BaseNetworkBypassActivity {

    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/privacy/wildlife/settings/settingsui/NetworkBypassActivity");

    public MetricsLogger metricsLogger;
    public MetricsLogger eventLogger;

    public VpnSettings vpnSettings;
    public VpnSettings bypassSettings;
    public ViewModelFactory viewModelFactory;
    public Flags flags;
    public ConsentManager consentManager;
    /**
     * Holds the most recently shown toast; empty until showToast first runs.
     */
    private Optional pendingToast = Optional.empty();
    public VpnSettingsViewModel viewModel;
    /**
     * Field initializers run during construction, so this launcher and allowPermissionLauncher are
     * registered before onCreate; settingsLauncher is registered later, in onCreate.
     */
    public final ActivityResultLauncher locationPermissionLauncher =
            registerForActivityResult(
                    new PermissionContract(),
                    new ActivityResultHandler(this, 5));
    /**
     * Stays 0 until onResume finds the base permission granted. onResume writes 2, 3 or 4, and
     * updateViews also has a branch for 1.
     */
    public int state = 0;
    public MergedAdapter adapter;
    public int bypassStatus;
    /**
     * Starts at 1 and changes in this class only through setMode.
     */
    public int mode = 1;
    public boolean bypassEnabled;
    public final ActivityResultLauncher allowPermissionLauncher =
            registerForActivityResult(
                    new StartActivityForResult(),
                    new SimpleResultCallback(3));
    /**
     * Assigned in onCreate, so openAppSettings must not run before onCreate.
     */
    private ActivityResultLauncher settingsLauncher;

    /**
     * True exactly when i is 1: 1 gives true, while 0, 2 and 3 all give false.
     */
    public static final boolean isSelectedMode(int i) {
        return (i != 2 && i == 1);
    }

    /** The name other files use for isSelectedMode: network group 1 is a trusted network. */
    public static final boolean isFlagSet(int networkGroup) {
        return isSelectedMode(networkGroup);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.network_bypass_activity);

        VpnSettingsViewModel model = (VpnSettingsViewModel) new ViewModelProvider(
                this,
                viewModelFactory).get(VpnSettingsViewModel.class);
        viewModel = model;
        Preconditions.Y(model != null);

        model.alwaysOnVpnStatus.observe(this, new ActivityObserver(this, 3));
        viewModel.networkStatusList.observe(this, new ActivityObserver(this, 4));
        viewModel.exclusionListStatus.observe(this, new ActivityObserver(this, 5));

        RecyclerView recyclerView = requireViewById(android.R.id.list);
        MergedAdapterConfig config = new MergedAdapterConfig(null);
        boolean bypassAvailable = isBypassAvailable();
        // The adapters are concatenated in list order: header 1, network list 2, header 0, network
        // list 3. Each one is told whether the card style is active.
        MergedAdapter mergedAdapter = new MergedAdapter(config,
                Arrays.asList(new RecyclerAdapter[]{
                        new BypassHeaderAdapter(1, bypassAvailable),
                        new BypassNetworkAdapter(this, this, 2, bypassAvailable),
                        new BypassHeaderAdapter(0, bypassAvailable),
                        new BypassNetworkAdapter(this, this, 3, bypassAvailable)}));
        adapter = mergedAdapter;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mergedAdapter);

        TextView title = requireViewById(R.id.location_title);
        TextView subtitle = requireViewById(R.id.location_message);
        // Sets the initial intro texts; onResume's updateViews replaces them according to state.
        title.setText(getResources().getString(R.string.location_intro_title));
        subtitle.setText(getResources().getString(R.string.location_intro_message,
                getResources()
                        .getString(R.string.location_access)));

        Button button = requireViewById(R.id.login_button);
        button.setOnClickListener(new ClickListener(this, 10, null));

        // In card style the horizontal padding is twice the dimension. Example: a 16px dimension
        // gives 32px at start and end.
        if (isBypassAvailable()) {
            View card = requireViewById(R.id.bypass_card);
            card.setBackgroundResource(R.drawable.bypass_card_background);
            int dimension = getResources().getDimensionPixelSize(R.dimen.bypass_card_padding_horizontal);
            card.setPaddingRelative(dimension + dimension,
                    getResources().getDimensionPixelSize(R.dimen.bypass_card_padding_vertical),
                    dimension + dimension,
                    getResources().getDimensionPixelSize(R.dimen.bypass_card_padding_vertical));
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
            params.setMargins(0,
                    getResources().getDimensionPixelSize(R.dimen.bypass_card_margin_top),
                    0,
                    getResources().getDimensionPixelSize(R.dimen.bypass_card_margin_bottom));
            View buttonGroup = requireViewById(R.id.location_button_group);
            ((ViewGroup.MarginLayoutParams) buttonGroup.getLayoutParams()).topMargin =
                    getResources().getDimensionPixelSize(R.dimen.bypass_card_margin_bottom);
        }

        AppBarLayout appBarLayout = getAppBarLayout();
        // getClass() throws NullPointerException if getAppBarLayout returned null, so a missing
        // app bar fails at this line.
        appBarLayout.getClass();
        appBarLayout.setExpanded(true, true);

        // Registered at the end of onCreate; openAppSettings is its only user in this class.
        settingsLauncher = registerForActivityResult(
                new StartActivityForResult(),
                new SimpleResultCallback(2));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only reloads bypass state. The card is recomputed and redrawn in onResume.
        reloadState();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // If the base permission is not granted, state keeps its previous value. Base plus
        // extended gives 3. Base only records the request, then gives 2 if a rationale should be
        // shown, otherwise 4. Example: base granted, extended not, no rationale gives 4, which
        // updateViews shows with the disclosure.
        if (consentManager.isGranted(Permissions.BASE)) {
            if (consentManager.isGranted(Permissions.EXTENDED)) {
                state = 3;
            } else {
                vpnSettings.setPermissionRequested(true);
                state = ConsentManager.shouldShowRationale(this, Permissions.EXTENDED) ? 2 : 4;
            }
        }
        // reloadState only starts an asynchronous fetch; updateViews redraws the card right away
        // from state and sign-in status.
        reloadState();
        updateViews();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Log whether network bypass is enabled.
        MetricsLogger enabledLogger = metricsLogger;
        // Both events read the fields as they stand when the activity stops.
        boolean enabled = bypassEnabled;
        GeneratedMessageLite settingsEventDefault = SettingsEvent.DEFAULT_INSTANCE;
        MessageBuilder enabledSettingsBuilder = settingsEventDefault.createBuilder();
        GeneratedMessageLite bypassEventDefault = NetworkBypassEvent.DEFAULT_INSTANCE;
        MessageBuilder enabledBypassBuilder = bypassEventDefault.createBuilder();
        // Fields are written directly on the builder's instance, so copyOnWriteInternal is called
        // first whenever that instance is not mutable; the check repeats before each group of
        // writes.
        if (!enabledBypassBuilder.instance.isMutable()) {
            enabledBypassBuilder.copyOnWriteInternal();
        }
        NetworkBypassEvent enabledTypeEvent = (NetworkBypassEvent) enabledBypassBuilder.instance;
        enabledTypeEvent.eventType_ = 5;
        // Has-bit 0x1 marks eventType_ as set; 0x2 below marks bypassEnabled_.
        enabledTypeEvent.bitField0_ |= 1;
        if (!enabledBypassBuilder.instance.isMutable()) {
            enabledBypassBuilder.copyOnWriteInternal();
        }
        NetworkBypassEvent enabledValueEvent = (NetworkBypassEvent) enabledBypassBuilder.instance;
        enabledValueEvent.bitField0_ |= 2;
        enabledValueEvent.bypassEnabled_ = enabled;
        NetworkBypassEvent enabledEvent = (NetworkBypassEvent) enabledBypassBuilder.build();
        if (!enabledSettingsBuilder.instance.isMutable()) {
            enabledSettingsBuilder.copyOnWriteInternal();
        }
        SettingsEvent enabledSettingsEvent = (SettingsEvent) enabledSettingsBuilder.instance;
        enabledSettingsEvent.networkBypassEvent_ = enabledEvent;
        // Has-bit 0x10 marks networkBypassEvent_ as present on the SettingsEvent.
        enabledSettingsEvent.bitField0_ |= 0x10;
        enabledLogger.log((SettingsEvent) enabledSettingsBuilder.build());

        // Log the current bypass status.
        MetricsLogger statusLogger = metricsLogger;
        int status = bypassStatus;
        // New builders come from the same default instances, so the status event shares no state
        // with the enabled event.
        MessageBuilder statusSettingsBuilder = settingsEventDefault.createBuilder();
        MessageBuilder statusBypassBuilder = bypassEventDefault.createBuilder();
        if (!statusBypassBuilder.instance.isMutable()) {
            statusBypassBuilder.copyOnWriteInternal();
        }
        NetworkBypassEvent statusTypeEvent = (NetworkBypassEvent) statusBypassBuilder.instance;
        statusTypeEvent.eventType_ = 6;
        statusTypeEvent.bitField0_ |= 1;
        if (!statusBypassBuilder.instance.isMutable()) {
            statusBypassBuilder.copyOnWriteInternal();
        }
        NetworkBypassEvent statusValueEvent = (NetworkBypassEvent) statusBypassBuilder.instance;
        // Has-bit 0x4 marks bypassStatus_, alongside event type 6.
        statusValueEvent.bitField0_ |= 4;
        statusValueEvent.bypassStatus_ = status;
        NetworkBypassEvent statusEvent = (NetworkBypassEvent) statusBypassBuilder.build();
        if (!statusSettingsBuilder.instance.isMutable()) {
            statusSettingsBuilder.copyOnWriteInternal();
        }
        SettingsEvent statusSettingsEvent = (SettingsEvent) statusSettingsBuilder.instance;
        statusSettingsEvent.networkBypassEvent_ = statusEvent;
        statusSettingsEvent.bitField0_ |= 0x10;
        statusLogger.log((SettingsEvent) statusSettingsBuilder.build());
    }

    public String parseLabel(String rawLabel, int labelType) {
        // labelType 0 ignores rawLabel and returns the mobile network string.
        if (labelType == 0) {
            return getResources().getString(R.string.mobile_network_label);
        }
        // Splits on every double quote and keeps empty pieces. Example: "\"Home\"" gives ["",
        // "Home", ""].
        List<String> parts = Splitter.on('"').splitToList(rawLabel);
        String first = parts.get(0);
        // Returns the first piece unless it is empty and a second piece exists. Example:
        // "\"Home\"" returns "Home", "Cafe" returns "Cafe", and "" returns "".
        if (parts.size() <= 1 || !TextUtils.isEmpty(parts.get(0))) {
            return first;
        }
        return parts.get(1);
    }

    public void reloadState() {
        VpnSettingsViewModel model = viewModel;
        // The fetch result is handled by ViewModelFutureCallback on the model's executor.
        Futures.addCallback(model.fetchBypassState(), new ViewModelFutureCallback(model, 8), model.executor);
    }

    public void openAppSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        String packageName = getPackageName();
        // Targets this app's own details page, named both by the package URI and by the package
        // extra.
        intent.setData(Uri.fromParts("package", packageName, null));
        intent.putExtra("android.provider.extra.APP_PACKAGE", packageName);

        ComponentName component = intent.resolveActivity(getApplicationContext().getPackageManager());
        // When no activity resolves the details intent, the general settings screen is launched
        // instead, through the same launcher.
        if (component != null) {
            settingsLauncher.launch(intent);
        } else {
            settingsLauncher.launch(new Intent("android.settings.SETTINGS"));
        }
    }

    public void updateViews() {
        String format;
        TextView titleTextView = requireViewById(R.id.location_title);
        TextView messageTextView = requireViewById(R.id.location_message);
        TextView loginTextView = requireViewById(R.id.location_login_text);
        Button loginButton = requireViewById(R.id.login_button);
        View disclosureContainer = requireViewById(R.id.location_disclosure_container);

        boolean signedIn = vpnSettings.isSignedIn();
        String signInPrompt = getResources().getString(R.string.vpn_settings_title);
        int state = this.state;
        // 1 or 4 shows the all-the-time screen; 2 shows the rationale; 0 shows the intro; 3 while
        // signed out shows the sign-in prompt. Any other case sets only the title, leaving
        // message, button and disclosure as earlier calls left them.
        if (state != 1 && state != 4) {
            if (state == 2) {
                format = String.format(Locale.getDefault(), getResources().getString(R.string.location_allow_title_format),
                                consentManager.getDisplayName());
                messageTextView.setText(getResources().getString(R.string.location_allow_message_rationale, consentManager.getDisplayName()));
                loginButton.setText(R.string.location_allow_title_rationale);
                disclosureContainer.setVisibility(View.GONE);
            } else if (state == 0) {
                String linkText = getResources().getString(R.string.location_access);
                format = String.format(Locale.getDefault(), getResources().getString(R.string.location_intro_title));
                String message = String.format(
                        Locale.getDefault(),
                        getResources().getString(R.string.location_intro_message),
                        linkText);
                SpannableStringBuilder messageStyle = new SpannableStringBuilder(message);
                // The link text is bolded where it appears in the message. Example: text found at
                // index 10 with length 15 gives a span from 10 to 25.
                if (message.contains(linkText)) {
                    int indexOfLink = message.indexOf(linkText);
                    // Passing the configuration's fontWeightAdjustment keeps the bold weight
                    // consistent with the user's font weight setting.
                    messageStyle.setSpan(new StyleSpan(Typeface.BOLD, getResources().getConfiguration().fontWeightAdjustment),
                            indexOfLink, indexOfLink + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                messageTextView.setText(messageStyle);
                loginButton.setText(R.string.location_intro_button);
                disclosureContainer.setVisibility(View.GONE);
            } else if (state != 3 || signedIn) {
                format = getResources().getString(R.string.trusted_networks_title);
            } else {
                format =
                        getResources()
                                .getString(
                                        R.string.trusted_networks_title);
                messageTextView.setText(
                        getResources()
                                .getString(
                                        R.string.location_sign_in_message));
                loginButton.setText(R.string.location_sign_in_button);
                disclosureContainer.setVisibility(View.GONE);
            }
        } else {
            format = String.format(Locale.getDefault(), getResources()
                    .getString(R.string.location_all_the_time_title));
            messageTextView.setText(getResources()
                    .getString(R.string.location_all_the_time_message));
            TextView disclosureTextView = requireViewById(R.id.location_disclosure_text);
            disclosureTextView.setText(
                    getResources()
                            .getString(
                                    R.string.location_disclosure,
                                    consentManager.getDisplayName()));
            String convertedSearchSettingUrl =
                    getResources()
                            .getString(R.string.location_settings_path);
            // The visible path keeps its ">" separators, while the spoken copy uses commas in
            // their place.
            String url = convertedSearchSettingUrl.replaceAll(">", ",");
            SpannableString content = new SpannableString(convertedSearchSettingUrl);
            content.setSpan(new TtsSpan.TextBuilder(url).build(), 0, convertedSearchSettingUrl.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView searchTextView = requireViewById(R.id.location_search_text);
            // Applied as the content description, so only accessibility services get the comma
            // version.
            searchTextView.setContentDescription(content);
            loginButton.setText(R.string.location_open_settings);
            disclosureContainer.setVisibility(View.VISIBLE);
        }

        loginTextView.setText(consentManager.getDisplayName());
        SpannableStringBuilder style = new SpannableStringBuilder(format);
        // The VPN settings title is bolded if it occurs inside the chosen title; otherwise the
        // title is shown unstyled.
        if (format.contains(signInPrompt)) {
            int indexOfStyle = format.indexOf(signInPrompt);
            style.setSpan(new StyleSpan(Typeface.BOLD, getResources().getConfiguration().fontWeightAdjustment),
                    indexOfStyle, indexOfStyle + signInPrompt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        titleTextView.setText(style);

        boolean isSignedIn = vpnSettings.isSignedIn();
        View loggedInActions = requireViewById(R.id.location_button_group);
        View loggedOutActions = requireViewById(R.id.location_logged_out_actions);
        // location_button_group is visible unless state is 3 and the user is signed in, in which
        // case the other group shows. Example: state 4 while signed in still shows
        // location_button_group.
        if (this.state != 3 || !isSignedIn) {
            loggedInActions.setVisibility(View.VISIBLE);
            loggedOutActions.setVisibility(View.GONE);
        } else {
            loggedInActions.setVisibility(View.GONE);
            loggedOutActions.setVisibility(View.VISIBLE);
        }
        // Set again on every updateViews call, replacing the previous listener.
        loggedOutActions.setOnClickListener(new ClickListener(this, 9, null));
    }

    private boolean isBypassAvailable() {
        // Both the card-style flag and the layout check must hold.
        return flags.isCardStyleEnabled() && LayoutUtils.useCardStyle(this);
    }

    public void setMode(int newMode) {
        // The mode is stored before the reload is started.
        mode = newMode;
        reloadState();
    }

    public void showToast(String label, int toastType) {
        // toastType 2 selects the trusted message; any other value selects the untrusted one, with
        // the label formatted in.
        int toastMessage =
                toastType == 2 ? R.string.network_trusted_toast : R.string.network_untrusted_toast;
        String toastText = getResources().getString(toastMessage, label);
        // Any earlier toast is passed to SettingsConsumer before the reference is replaced, so
        // only the latest toast is kept.
        pendingToast.ifPresent(new SettingsConsumer(0));
        pendingToast = Optional.of(Toast.makeText(this, toastText, Toast.LENGTH_SHORT));
        ((Toast) pendingToast.get()).show();
    }
}
