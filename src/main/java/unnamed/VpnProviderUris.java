/*
 * Holds the content URI of a settings content provider, parsed once when the class loads.
 */
package unnamed;

import android.net.Uri;

public final class VpnProviderUris
{
    public static final Uri PROVIDER_URI;

    static {
        PROVIDER_URI = Uri.parse("content://com.google.android.settings.AdvancedVpnContentProvider");
    }
}
