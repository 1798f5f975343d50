/*
 * Static helpers for the state of the active network, and broadcasts that push VPN-related
 * settings to the Settings and System UI packages. Each boolean check reads the active network's
 * NetworkCapabilities afresh. A missing network or unreadable capabilities count as false. Each
 * broadcast names its target package explicitly and passes a receiver permission, so only
 * receivers holding it get the intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class ConnectionUtils {
    public static final LogFactory logger = LogFactory.create("com/google/android/apps/privacy/wildlife/util/ConnectionUtils");

    /**
     * Returns null when there is no active network or its capabilities can't be read. The other
     * helpers treat null as not connected.
     */
    public static NetworkCapabilities getActiveNetworkCapabilities(Context context) {
        ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork != null) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (capabilities != null) {
                return capabilities;
            }
        }
        return null;
    }

    /**
     * Returns the first part unless it is empty and a second part exists, in which case the second
     * is returned. For example, parts ["", "Home", ""] give "Home", and parts ["Home"] give
     * "Home".
     */
    public static String unquoteSsid(String ssid) {
        List parts = dyi.b('\"').d(ssid);
        String first = (String) parts.get(0);
        return (parts.size() <= 1 || !TextUtils.isEmpty((CharSequence) parts.get(0))) ? first : (String) parts.get(1);
    }

    public static void sendUpdateNetworkMonitor(Context context, boolean enableMonitor) {
        // Turns the System UI network monitor on or off through a boolean extra.
        context.sendBroadcast(new Intent("com.google.android.wildlife.action.UPDATE_NETWORK_MONITOR").setPackage("com.android.systemui").putExtra("com.google.android.wildlife.extra.UPDATE_NETWORK_MONITOR_STATUS", enableMonitor), "com.google.android.wildlife.permission.UPDATE_NETWORK_MONITOR");
    }

    public static void requestRemoveUninstalledApp(Context context) {
        context.sendBroadcast(new Intent("com.google.android.settings.action.REMOVE_UNINSTALLED_APP").setPackage("com.android.settings"), "com.google.android.wildlife.permission.VPN_APP_EXCLUSION_LAUNCH");
    }

    /**
     * A null list sends nothing. Otherwise the list is copied into an ArrayList, the type the
     * string-list extra requires, and the three flags travel with it.
     */
    public static void sendCarrierAppList(Context context, List packageNames, boolean showNotification, boolean setupCarrierAppFlag, boolean isCarrierAppFlag) {
        if (packageNames == null) {
            return;
        }
        context.sendBroadcast(
                new Intent("com.google.android.settings.action.UPDATE_CARRIER_APP_LIST")
                        .setPackage("com.android.settings")
                        .putStringArrayListExtra("com.google.android.wildlife.extra.CARRIER_APP_LIST", new ArrayList(packageNames))
                        .putExtra("com.google.android.wildlife.extra.SHOW_BYPASS_CARRIER_APP_NOTIFICATION", showNotification)
                        .putExtra("com.google.android.wildlife.extra.EXTRA_SHOW_NOTIFICATION_SETTINGS", setupCarrierAppFlag)
                        .putExtra("ignore_vpn_for_carrier_apps", isCarrierAppFlag),
                "com.google.android.wildlife.permission.VPN_APP_EXCLUSION_LAUNCH"
        );
    }

    /**
     * Same pattern as the network monitor broadcast, but for the package monitor and under its own
     * permission.
     */
    public static void sendPackageMonitorStatus(Context context, boolean enableMonitor) {
        context.sendBroadcast(new Intent("com.google.android.wildlife.action.UPDATE_PACKAGE_MONITOR").setPackage("com.android.systemui").putExtra("com.google.android.wildlife.extra.UPDATE_PACKAGE_MONITOR_STATUS", enableMonitor), "com.google.android.wildlife.permission.UPDATE_PACKAGE_MONITOR");
    }

    public static void sendPredefinedAppExclusionList(Context context, List packageNames) {
        // packageNames must not be null, because it is copied into a new ArrayList, which throws
        // on null.
        context.sendBroadcast(new Intent("com.google.android.settings.action.UPDATE_PREDEFINED_APP_EXCLUSION_LIST").setPackage("com.android.settings").putStringArrayListExtra("com.google.android.wildlife.extra.UPDATE_PREDEFINED_APP_EXCLUSION_LIST", new ArrayList(packageNames)), "com.google.android.wildlife.permission.VPN_APP_EXCLUSION_LAUNCH");
    }

    public static boolean hasActiveNetwork(Context context) {
        return getActiveNetworkCapabilities(context) != null;
    }

    /**
     * True only when the active network uses cellular transport and is also validated. A cellular
     * network that hasn't passed validation gives false.
     */
    public static boolean isCellularConnected(Context context) {
        NetworkCapabilities capabilities = getActiveNetworkCapabilities(context);
        if (capabilities == null) {
            return false;
        }
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && isValidated(context);
    }

    /**
     * Same rule as isCellularConnected but for Wi-Fi transport. Both conditions must hold.
     */
    public static boolean isWifiConnected(Context context) {
        NetworkCapabilities capabilities = getActiveNetworkCapabilities(context);
        if (capabilities == null) {
            return false;
        }
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && isValidated(context);

    }

    public static boolean isValidated(Context context) {
        NetworkCapabilities capabilities = getActiveNetworkCapabilities(context);
        if (capabilities == null) {
            return false;
        }
        // Reflects whether the system has validated the active network, not just whether it
        // advertises internet.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    public static boolean isSameSsid(String ssid1, String ssid2) {
        // Both sides go through unquoteSsid first, so two spellings it reduces to the same text
        // compare equal.
        return TextUtils.equals(unquoteSsid(ssid1), unquoteSsid(ssid2));
    }

    public static boolean hasInternetCapability(Context context) {
        NetworkCapabilities capabilities = getActiveNetworkCapabilities(context);
        // Unlike isValidated, this checks only that the network advertises internet access,
        // whether or not it was validated.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Tells Settings whether carrier apps bypass the VPN. */
    public static void updateCarrierAppsBypass(Context context, boolean bypass) {
        // Sends the same action as sendCarrierAppList but with only the bypass flag and no package
        // list.
        context.sendBroadcast(new Intent("com.google.android.settings.action.UPDATE_CARRIER_APP_LIST").setPackage("com.android.settings").putExtra("ignore_vpn_for_carrier_apps", bypass), "com.google.android.wildlife.permission.VPN_APP_EXCLUSION_LAUNCH");
    }
}
