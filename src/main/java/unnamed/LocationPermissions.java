/*
 * Holds fixed ebm sets of Android permission names, built once when the class loads: fine location
 * with wifi state, fine location alone, and background location.
 */
package unnamed;

public final class LocationPermissions {

  public static final ebm locationAndWifiPermissions = ebm.q(
          "android.permission.ACCESS_FINE_LOCATION",
          "android.permission.ACCESS_WIFI_STATE"
  );

  public static final ebm fineLocationPermissions =
          ebm.p("android.permission.ACCESS_FINE_LOCATION");

  public static final ebm backgroundLocationPermissions =
          ebm.p("android.permission.ACCESS_BACKGROUND_LOCATION");
}
