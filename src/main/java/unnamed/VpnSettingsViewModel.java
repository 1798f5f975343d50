/*
 * Holds the VPN settings screen's state in observable holders and refreshes it through tasks on
 * the injected executor. Most refreshes go through updateWifiStatus. It reads the session's error
 * state, then combines four futures into one status list: the network list, saved networks,
 * carrier apps and mobile network info. A callback on the same executor receives the list with the
 * connection type and error state. Both the attached listener and the network callback end in
 * updateWifiStatus, so a network change and an explicit refresh follow the same path.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

public final class VpnSettingsViewModel extends yo {
    public final AccountManager2 executor;
    public final xz vpnSettingsStatus = new xz();
    public final VpnSession settings;
    public final PermissionUtils resourceHelper;
    public final VpnRepository statusProvider;
    public final IntChangeListener networkChangeListener = new ConnectionStateListener(this, 0);
    public final ConnectivityManager connectivityManager;
    public final xz connectionStatus = new xz();
    public final xz alwaysOnVpnStatus = new xz();
    public final xz networkStatusList = new xz();
    public final xz wifiStatus = new xz();
    public final xz carrierAppList = new xz();
    public final xz exclusionListStatus = new xz();
    public final xz alwaysOnVpnInfo = new xz();
    /**
     * Each relevant capability change reported to this callback leads to updateWifiStatus with the
     * session's VPN state.
     */
    public final ConnectivityManager.NetworkCallback networkCallback = new VpnNetworkCallback(this);
    public final SettingsStore vpnHelperState;
    public final PhenotypeConfig featureFlagsHelper;
    public final Context context;
    public int connectionTypeState = 1;
    public String ssid = "";

    public static final LogFactory logger = LogFactory.create("com/google/android/apps/privacy/wildlife/settings/settingsui/viewmodel/VpnSettingsViewModel");

    public VpnSettingsViewModel(Context context, AccountManager2 executor, VpnRepository statusProvider, VpnSession settings, SettingsStore vpnHelperState, ConnectivityManager connectivityManager, PermissionUtils resourceHelper, PhenotypeConfig featureFlagsHelper) {
        this.context = context;
        this.executor = executor;
        this.statusProvider = statusProvider;
        this.settings = settings;
        this.vpnHelperState = vpnHelperState;
        this.connectivityManager = connectivityManager;
        this.resourceHelper = resourceHelper;
        this.featureFlagsHelper = featureFlagsHelper;
    }

    public final ListenableFuture queryAlwaysOnVpn() {
        return Futures.submit(new CallableFactory(this, 14), executor);
    }

    public final ListenableFuture queryWifiConnectionStatuses() {
        VpnRepository statuses = statusProvider;
        // All four futures are obtained before anything waits, so they can progress together and
        // are only joined at the end.
        ListenableFuture networkListFuture = statuses.getNetworkList();
        ListenableFuture savedNetworksFuture = statuses.getSavedNetworks();
        ListenableFuture carrierAppsFuture = Futures.submit(new CallableFactory(this, 12), executor);
        ListenableFuture vpnStateFuture = Futures.submit(new StatusCallableFactory(1), executor);

        WifiInfo wifiInfo;
        int connectionType;

        // 1 = Wi-Fi, 0 = cellular, -1 = neither
        if (ConnectionUtils.isWifiConnected(context)) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(WifiManager.class);
            wifiInfo = wifiManager.getConnectionInfo();
            connectionType = 1;
        } else {
            connectionType = -1;
            if (ConnectionUtils.isCellularConnected(context)) {
                connectionType = 0;
            }
            // Off Wi-Fi, a WifiInfo with an empty SSID and network id -1 is built instead. With
            // connectionType not 1, the mapper marks no Wi-Fi entry as connected in either case.
            String emptySsid = "";
            wifiInfo = new WifiInfo.Builder().setSsid(emptySsid.getBytes(StandardCharsets.UTF_8)).setNetworkId(-1).build();
        }

        // The combined future fails if any of the four fails. Otherwise the callable runs only
        // after all four are complete, which its getDone reads rely on.
        return Futures.whenAllSucceed(networkListFuture, savedNetworksFuture, carrierAppsFuture, vpnStateFuture)
                .call(new WifiNetworkStatusCallable(networkListFuture, savedNetworksFuture, carrierAppsFuture, vpnStateFuture, wifiInfo, connectionType), executor);
    }

    public final void enableNetworkMonitor() {
        settings.setMonitoringEnabled(true);
    }

    public final void refreshCarrierApps() {
        ListenableFuture networkStatusListFuture = statusProvider.getSavedNetworks();
        Futures.addCallback(networkStatusListFuture, new ViewModelCallback(this, 6), executor);
    }

    public final void updateWifiStatus(int connectionType) {
        // The error state is read now, before the list query starts, and reaches the callback
        // together with the caller's connectionType once the list is ready.
        int vpnStatus = settings.getErrorState();
        ListenableFuture networkStatusListFuture = queryWifiConnectionStatuses();
        Futures.addCallback(networkStatusListFuture, new VpnStateDatabaseCallback(this, connectionType, vpnStatus, 1), executor);
    }
    /** Applies a reported VPN state: the card's connection status is queried again with it. */
    public final void updateVpnStatus(int vpnState) {
        updateWifiStatus(vpnState);
    }

    /** Issues a status request only; the state is applied later on the executor. */
    public final void requestVpnStatus() {
        // Reading the connection state is also deferred to the executor, so the value used is the
        // one current when the task runs, not when it was requested.
        executor.execute(() -> updateWifiStatus(settings.getConnectionState()));
    }

    /** Reloads the saved networks and the connection status. */
    public final void refresh() {
        refreshCarrierApps();
        // Runs after refreshCarrierApps has only been started, so the two refreshes proceed
        // independently and may finish in either order.
        updateWifiStatus(settings.getConnectionState());
    }

    /** The saved networks, as the bypass summary reads them. */
    public final ListenableFuture fetchState() {
        return statusProvider.getSavedNetworks();
    }

    /** The current and saved networks with their bypass state. */
    public final ListenableFuture fetchBypassState() {
        return queryWifiConnectionStatuses();
    }

    /** Pauses the VPN; the future's value says whether it was paused. */
    public final ListenableFuture pauseVpn() {
        // Completes with true once disconnect returns. If disconnect throws, the future fails
        // instead.
        return Futures.submit((Callable) () -> {
            settings.disconnect();
            return true;
        }, executor);
    }
}
