/*
 * Builds the VPN settings screen. It inflates the layout, reports a setup metric when opened from
 * the setup wizard, and loads a tinted status animation. It also fills the description texts,
 * hides the mobile-data category on devices without telephony, and wires click, touch and
 * checked-change handlers to each setting row and switch. settingsStore, lottieColorMap and
 * featureFlags are public fields that onCreateView dereferences, so they must be set before it
 * runs.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupcompat.logging.SetupMetric;

import java.io.InputStream;
import java.util.Iterator;

public final class VpnSettingsFragment extends HiltInjectedAccountFragment {
    public SettingsStore settingsStore;
    /**
     * Reassigned from the arguments whenever they exist, defaulting to false. Without arguments,
     * the value from an earlier call is kept.
     */
    public boolean fromSetupWizard;
    public View headerView;
    public TextView learnMoreView;
    public DauLogger dauLogger;
    public LottieColorMap lottieColorMap;
    public PhenotypeConfig featureFlags;

    /**
     * Any missing resource, missing view or illegal state is caught and ignored, so the screen
     * still builds, just without the animation shown.
     */
    private final void loadLottieAnimation(View rootView) {
        try {
            InputStream lottieFile = getResources().openRawResource(R.raw.protection_status_animation);
            LottieAnimationView animationView = rootView.requireViewById(R.id.protection_status_animation);
            LottieColorMap colorMap = this.lottieColorMap;
            // Tint every layer named in the color map with its mapped color
            Iterator iterator = LottieColorMap.layerColors.keySet().iterator();
            // Each layer name is mapped to a color resource id, resolved to a color through the
            // color map's view, and applied to that layer as a color filter before the animation
            // file is loaded.
            while (iterator.hasNext()) {
                String layerName = (String) iterator.next();
                int color = colorMap.lottieView.getColor((Integer) LottieColorMap.layerColors.get(layerName));
                atw keyPath = new atw("**", layerName, "**");
                ColorFilter colorFilterProperty = ars.K;
                ColorFilterValue colorFilterValue = new ColorFilterValue(color);
                animationView.c.g(keyPath, colorFilterProperty, new aqy(colorFilterValue));
            }
            animationView.a();
            animationView.i(lottieFile);
            animationView.a();
            // Reached only if tinting and loading succeed, so a failure earlier in the block
            // leaves the view's visibility unchanged.
            animationView.setVisibility(View.VISIBLE);
        } catch (NullPointerException | Resources.NotFoundException | IllegalStateException e) {
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = this.p;
        if (bundle != null) {
            // A missing key reads as false, so only an explicit true marks the screen as opened
            // from setup.
            fromSetupWizard = bundle.getBoolean("key_from_setup_wizard", false);
        }
        if (fromSetupWizard) {
            Context context = t();
            ScreenKey setUpWizardScreenKey = ScreenKey.a(t());
            Bundle extraBundle = new Bundle();
            // The only data in the metric is the moment the screen was created, under the key
            // timestamp.
            extraBundle.putLong("timestamp", TimeUtils.now());
            SetupMetricReporter.report(context, setUpWizardScreenKey,
                    new SetupMetric[]{new SetupMetric("WildlifeVpn", 2, BundleConverter.toMetricBundle(extraBundle))});
        }

        View rootView = inflater.inflate(R.layout.vpn_settings, container, false);
        PackageManager packageManager = u().getPackageManager();
        // Devices without telephony hide the whole mobile-data category.
        if (!packageManager.hasSystemFeature("android.hardware.telephony")) {
            rootView.findViewById(R.id.mobile_data_category).setVisibility(View.GONE);
        }

        loadLottieAnimation(rootView);

        Resources resources = getResources();

        TextView description1 = rootView.requireViewById(R.id.vpn_description1);

        description1.setText(PermissionUtils.textWithIcon(rootView.getContext(), R.string.vpn_description1, R.drawable.baseline_verified_user_24, description1.getLineHeight()));
        // The visible text embeds an icon, so screen readers get a separate content description
        // built from the plain string, formatted with the app label.
        description1.setContentDescription(resources.getString(R.string.vpn_description1, resources.getText(R.string.wildlife_label)));

        ((TextView) rootView.requireViewById(R.id.vpn_description2)).setText(resources.getString(R.string.vpn_description2));
        ((TextView) rootView.requireViewById(R.id.mobile_data_title)).setText(resources.getString(R.string.mobile_data_title));
        ((TextView) rootView.requireViewById(R.id.mobile_data_description1)).setText(resources.getString(R.string.mobile_data_description1));

        headerView = rootView.requireViewById(R.id.vpn_settings_header);
        learnMoreView = rootView.requireViewById(R.id.vpn_learn_more);

        learnMoreView.setOnClickListener(new ClickHandler2(this, 19, null));
        learnMoreView.setContentDescription(getResources().getText(R.string.learn_more_in_browser));

        if (featureFlags.isReady()) {
            // With the flag ready, the mobile data description is hidden while the rest of the
            // category stays.
            rootView.requireViewById(R.id.mobile_data_description).setVisibility(View.GONE);
        }

        rootView.requireViewById(R.id.app_exclusion_setting).setOnClickListener(new ClickHandler2(this, 20, null));
        rootView.requireViewById(R.id.user_agreement_text).setOnClickListener(new ClickHandler(this, 1));
        rootView.requireViewById(R.id.notification_setting).setOnClickListener(new ClickHandler(this, 0));
        rootView.requireViewById(R.id.auto_start_setting).setOnClickListener(new ClickHandler(this, 2));
        rootView.requireViewById(R.id.private_dns_setting).setOnClickListener(new ClickHandler(this, 3));

        Switch mobileDataSchedulePriority = rootView.requireViewById(R.id.mobile_data_schedule_priority);
        mobileDataSchedulePriority.setOnTouchListener(new TouchFilter(1));
        mobileDataSchedulePriority.setOnCheckedChangeListener(new CheckedListener(this, 3));

        Switch mobileDataKeepSwitch = rootView.requireViewById(R.id.mobile_data_keep);
        // The checked state is set before the checked-change listener is attached, so this initial
        // value doesn't fire it. The switch is checked exactly when bypassing the mobile network
        // is off.
        mobileDataKeepSwitch.setChecked(!settingsStore.getBypassMobileNetwork());
        mobileDataKeepSwitch.setOnTouchListener(new TouchFilter(0));
        mobileDataKeepSwitch.setOnCheckedChangeListener(new CheckedListener(this, 4));

        // Returned with all listeners attached; the views captured in headerView and learnMoreView
        // stay referenced by the fragment.
        return rootView;
    }
}
