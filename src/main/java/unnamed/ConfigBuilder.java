/*
 * Mutable holder of default endpoints, flags and empty Optionals, which ServiceConfig's
 * constructor copies field by field. Callers change the defaults through the setters or by
 * assigning the public non-final fields before that copy.
 */
package unnamed;

import java.util.Optional;

import java.util.List;
import java.util.Set;

public final class ConfigBuilder {
    /**
     * Optional fields start empty. The final ones stay empty for every builder, while the
     * non-final ones can be reassigned before the ServiceConfig is built.
     */
    public Optional accessToken = Optional.empty();
    public Optional accountName = Optional.empty();

    public String addEgressUrl = "https://egress.vpn.example/addegress";
    public boolean autoReconnect = false;
    public boolean blockingTraffic = false;
    public final Optional certificatePin = Optional.empty();
    public final Optional clientId = Optional.empty();
    public Optional clientVersion = Optional.empty();
    public final Optional cookie = Optional.empty();
    public boolean debugLogging = false;
    public final Optional deviceId = Optional.empty();
    public final Optional egressOptions = Optional.empty();
    public boolean enableTelemetry = false;
    public Optional executorOverride = Optional.empty();
    public Optional exitLocation = Optional.empty();
    public final Optional locale = Optional.empty();

    public final Optional networkOptions = Optional.empty();
    public final Optional networkType = Optional.empty();
    public final Optional osVersion = Optional.empty();
    public String publicKeyUrl = "https://auth.vpn.example/publickey";
    public Optional snoozeRequest = Optional.empty();
    public final Optional tunnelOptions = Optional.empty();

    public Optional userAgent = Optional.empty();

    public ConfigBuilder() {
        int mode = ServiceConfig.DEFAULT_MODE;
    }

    /**
     * Returns true for null or an empty string, so null gives true, "" gives true and "x" gives
     * false. The setters use it to ignore blank input.
     */
    public static boolean isNullOrEmpty(String s) {
        if (s != null) {
            return s.isEmpty();
        }
        return true;
    }

    /**
     * A null or empty token leaves accessToken as it was instead of clearing it. Through this
     * method, a set token can only be replaced by another non-empty value.
     */
    public final void setAccessToken(String s) {
        if (!isNullOrEmpty(s)) {
            this.accessToken = Optional.of(s);
        }
    }

    /**
     * Same rule as setAccessToken: a null or empty URL keeps the previous value, which starts as
     * the built-in addegress endpoint.
     */
    public final void setAddEgressUrl(String str) {
        if (!isNullOrEmpty(str)) {
            this.addEgressUrl = str;
        }
    }

    public String authUrl = "https://auth.vpn.example/auth";

    public String oauthScope = "oauth2:https://www.googleapis.com/auth/subscriptions email profile";

    public String protocolVersion = "g1";

    public String initialDataUrl = "https://data.vpn.example/v1/getInitialData";

    public final String updatePathInfoUrl = "https://egress.vpn.example:443/updatepathinfo";
    public final Optional serverHost = Optional.empty();

    /**
     * Built by ebm.p from a single host name. ServiceConfig's constructor stores this same list
     * object, not a copy of it.
     */
    public final List allowedDomains = ebm.p("tunnel.vpn.example");

    public Optional fallbackServer = Optional.empty();

    public final Set excludedApps = EmptySet.INSTANCE;

    public final Optional sessionId = Optional.empty();

    public final Optional proxyUrl = Optional.empty();
    public final Optional region = Optional.empty();
    public final Optional platform = Optional.empty();
    public final Optional deviceModel = Optional.empty();

    public final Optional appVersion = Optional.empty();
}
