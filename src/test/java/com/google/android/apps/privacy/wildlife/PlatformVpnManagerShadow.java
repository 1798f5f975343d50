package com.google.android.apps.privacy.wildlife;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.PlatformVpnProfile;
import android.net.VpnManager;
import android.net.VpnProfileState;
import java.util.UUID;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host configuration, not app code: VpnManager as the platform answers it, registered for every
 * run in robolectric.properties. Robolectric's own shadow keeps a disconnected state after a stop
 * and never brings a VPN network up or down. On the platform the profile's state is null unless
 * the app's profile is provisioned and started, and starting and stopping it brings up and loses
 * the VPN's network, which reaches the network callbacks whose request it matches.
 */
@Implements(VpnManager.class)
public class PlatformVpnManagerShadow {
  private static final Network VPN_NETWORK = ShadowNetwork.newInstance(1000);
  private static Application application;
  private static PlatformVpnProfile profile;
  private static VpnProfileState state;
  @RealObject private VpnManager realVpnManager;

  /**
   * The platform's state belongs to one app run: a new Application starts from none, and a
   * VpnManager of an earlier run (work of an earlier test still running) neither sees nor changes it.
   */
  private boolean forCurrentRun() {
    if (application != RuntimeEnvironment.getApplication()) {
      application = RuntimeEnvironment.getApplication();
      profile = null;
      state = null;
    }
    Context owner = ReflectionHelpers.getField(realVpnManager, "mContext");
    return owner.getApplicationContext() == application;
  }

  @Implementation
  protected Intent provisionVpnProfile(PlatformVpnProfile newProfile) {
    if (forCurrentRun()) {
      profile = newProfile;
    }
    return null;
  }

  @Implementation
  protected void deleteProvisionedVpnProfile() {
    if (forCurrentRun()) {
      stopProvisionedVpnProfile();
      profile = null;
    }
  }

  @Implementation
  protected VpnProfileState getProvisionedVpnProfileState() {
    return forCurrentRun() ? state : null;
  }

  @Implementation
  protected void startProvisionedVpnProfile() {
    startProvisionedVpnProfileSession();
  }

  @Implementation
  protected String startProvisionedVpnProfileSession() {
    if (!forCurrentRun() || profile == null) {
      throw new IllegalArgumentException("No profile found for " + application.getPackageName());
    }
    String sessionKey = UUID.randomUUID().toString();
    state = new VpnProfileState(VpnProfileState.STATE_CONNECTED, sessionKey, false, false);
    ShadowConnectivityManager connectivity = connectivity();
    connectivity.addNetwork(VPN_NETWORK, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
        ConnectivityManager.TYPE_VPN, 0, true, NetworkInfo.State.CONNECTED));
    connectivity.setNetworkCapabilities(VPN_NETWORK, new NetworkCapabilities.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED)
        .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
        .build());
    return sessionKey;
  }

  @Implementation
  protected void stopProvisionedVpnProfile() {
    if (forCurrentRun() && state != null) {
      state = null;
      // A network that satisfies no request: each callback that had the VPN hears it lost.
      ShadowConnectivityManager connectivity = connectivity();
      connectivity.setNetworkCapabilities(VPN_NETWORK,
          NetworkCapabilities.Builder.withoutDefaultCapabilities().build());
      connectivity.removeNetwork(VPN_NETWORK);
    }
  }

  private static ShadowConnectivityManager connectivity() {
    return Shadows.shadowOf(application.getSystemService(ConnectivityManager.class));
  }
}
