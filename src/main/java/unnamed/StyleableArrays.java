package unnamed;

/** Attribute arrays read with obtainStyledAttributes; the order gives each attribute's index. */
public final class StyleableArrays {
    private StyleableArrays() {
    }

    /** Index 0 the card's title, index 1 whether it starts connected. */
    public static final int[] VPN_CONNECTION_PREFERENCE = {android.R.attr.title, R.attr.vpnConnected};
}
