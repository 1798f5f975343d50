package unnamed;

/** The location consent levels: BASE reads the Wi-Fi name, EXTENDED does so in the background. */
public enum Permissions {
    BASE("android.permission.ACCESS_FINE_LOCATION"),
    EXTENDED("android.permission.ACCESS_BACKGROUND_LOCATION");

    public final String permission;

    Permissions(String permission) {
        this.permission = permission;
    }
}
