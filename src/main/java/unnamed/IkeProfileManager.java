/*
 * Resolves a VPN server string to the text of one IP address of a requested family, and holds the
 * context, flag config and logger that profile code uses. getIpForServer first tries the string as
 * a numeric literal and returns it if its family matches. Otherwise it does a name lookup and
 * returns the first address of that family. When nothing matches or the lookup throws, it logs a
 * warning and returns an empty string. The static block sets the shared logger and a thirty-second
 * timeout.
 */
package unnamed;

import android.content.Context;
import android.net.InetAddresses;

import java.time.Duration;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;

public final class IkeProfileManager {
    public static final LogFactory LOGGER;
    public static final Duration CONNECT_TIMEOUT;

    public final Context context;
    public final PhenotypeConfig config;
    public final DauLogger prefs;

    public IkeProfileManager(final Context context, final PhenotypeConfig config, final DauLogger prefs) {
        this.context = context;
        this.config = config;
        this.prefs = prefs;
    }

    public static final String getIpForServer(final String server, final int ipVersion) {
        try {
            final InetAddress inetAddress = InetAddresses.parseNumericAddress(server);
            // ipVersion 1 asks for IPv4 and 2 for IPv6. A literal of the other family, or any
            // other ipVersion, falls through to the name lookup.
            if ((ipVersion == 1 && inetAddress instanceof Inet4Address) || (ipVersion == 2 && inetAddress instanceof Inet6Address)) {
                return inetAddress.getHostAddress();
            }
        }
        catch (IllegalArgumentException ex) {
            // Not a numeric address; fall back to a name lookup below.
        }
        // getAllByName may block on a DNS query. In this loop any ipVersion other than 1 selects IPv6.
        try {
            for (final InetAddress address : InetAddress.getAllByName(server)) {
                if (ipVersion == 1 ? address instanceof Inet4Address : address instanceof Inet6Address) {
                    return address.getHostAddress();
                }
            }
        }
        catch (final Exception ex) {
            ObjectUtils.logWithCause(IkeProfileManager.LOGGER.atWarning(), "Cannot resolve endpoint", "com/google/android/apps/privacy/wildlife/vpn/impl/IkeProfileManager", "getIpForServer", '\u0110', "IkeProfileManager.java", ex);

        }
        ((LogRecordBuilder)((LogRecordBuilder)IkeProfileManager.LOGGER.atWarning()).withInjectedLogSite("com/google/android/apps/privacy/wildlife/vpn/impl/IkeProfileManager", "getIpForServer", 275, "IkeProfileManager.java")).log("Cannot determine Ip address for endpoint");
        // Failure gives an empty string, never null, so callers must test for emptiness.
        return "";
    }

    static {
        LOGGER = LogFactory.forClassName("com/google/android/apps/privacy/wildlife/vpn/impl/IkeProfileManager");
        CONNECT_TIMEOUT = Duration.ofSeconds(30L);
    }
}
