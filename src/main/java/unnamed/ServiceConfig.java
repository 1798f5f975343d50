/*
 * Immutable snapshot of a ConfigBuilder. The constructor copies the builder's endpoints, flags and
 * Optionals and picks an executor, either the one supplied or a new single-thread one. Later
 * reassignment of builder fields does not reach a config already built, though shared objects such
 * as allowedDomains are the same instances. toDurationProto turns a java.time Duration into the
 * seconds-and-nanos ProtoDuration that TelemetrySetter stores in telemetry messages.
 */
package unnamed;

import java.time.Duration;
import java.util.Collections;
import java.util.Optional;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ServiceConfig {
    /**
     * Set to 0 in the static initializer, and read by ConfigBuilder's constructor.
     */
    public static final int DEFAULT_MODE;
    public final String addEgressUrl;
    public final String authUrl;
    public final String initialDataUrl;
    public final String oauthScope;
    public final String protocolVersion;
    public final String publicKeyUrl;
    public final String updatePathInfoUrl;
    public final List allowedDomains;
    public final boolean autoReconnect;
    public final boolean blockingTraffic;
    public final Optional certificatePin;
    public final Optional clientId;
    public final Optional clientVersion;
    public final Optional cookie;
    public final boolean debugLogging;
    public final Optional deviceId;
    public final Optional egressOptions;
    public final boolean enableTelemetry;
    public final ExecutorService executor;
    public final Optional exitLocation;
    public final Optional fallbackServer;
    /**
     * The only constructor sets this to true, so every instance reports true.
     */
    public final boolean initialized;
    public final Optional locale;
    public final Optional networkOptions;
    public final Optional networkType;
    public final Optional osVersion;
    public final Optional serverHost;
    public final Optional snoozeRequest;
    public final Optional tunnelOptions;
    public final Optional userAgent;
    public final Optional accessToken;
    public final Optional accountName;
    public final Optional appVersion;
    public final Optional deviceModel;
    public final Optional platform;
    public final Optional proxyUrl;
    public final Optional region;
    public final Optional sessionId;

    static {
        DEFAULT_MODE = 0;
        Duration.ofSeconds(15L);
        Duration.ofMillis(50L);
    }

    /**
     * configBuilder must be non-null and fully set up before this call. Each value is read once,
     * and no assignment depends on another, so their order has no effect.
     */
    public ServiceConfig(ConfigBuilder configBuilder) {
        authUrl = configBuilder.authUrl;
        publicKeyUrl = configBuilder.publicKeyUrl;
        addEgressUrl = configBuilder.addEgressUrl;
        oauthScope = configBuilder.oauthScope;
        protocolVersion = configBuilder.protocolVersion;
        initialDataUrl = configBuilder.initialDataUrl;
        updatePathInfoUrl = configBuilder.updatePathInfoUrl;
        serverHost = configBuilder.serverHost;
        exitLocation = configBuilder.exitLocation;
        allowedDomains = configBuilder.allowedDomains;
        fallbackServer = configBuilder.fallbackServer;
        tunnelOptions = configBuilder.tunnelOptions;
        clientId = configBuilder.clientId;
        deviceId = configBuilder.deviceId;
        egressOptions = configBuilder.egressOptions;
        networkOptions = configBuilder.networkOptions;
        snoozeRequest = configBuilder.snoozeRequest;
        initialized = true;
        Collections.unmodifiableSet(configBuilder.excludedApps);
        // When executorOverride is present, its value is cast to ExecutorService, and a value of
        // any other type throws ClassCastException. Otherwise each new config gets its own
        // single-thread executor, which runs submitted tasks one at a time in the order they were
        // submitted.
        executor = configBuilder.executorOverride.isPresent() ? (ExecutorService) configBuilder.executorOverride.get() : Executors.newSingleThreadExecutor();
        sessionId = configBuilder.sessionId;
        blockingTraffic = configBuilder.blockingTraffic;
        autoReconnect = configBuilder.autoReconnect;
        accountName = configBuilder.accountName;
        accessToken = configBuilder.accessToken;
        enableTelemetry = configBuilder.enableTelemetry;
        cookie = configBuilder.cookie;
        region = configBuilder.region;
        clientVersion = configBuilder.clientVersion;
        userAgent = configBuilder.userAgent;
        locale = configBuilder.locale;
        platform = configBuilder.platform;
        osVersion = configBuilder.osVersion;
        deviceModel = configBuilder.deviceModel;
        appVersion = configBuilder.appVersion;
        debugLogging = configBuilder.debugLogging;
        proxyUrl = configBuilder.proxyUrl;
        certificatePin = configBuilder.certificatePin;
        networkType = configBuilder.networkType;
    }

    /**
     * Splits the duration the java.time way: seconds are floored and nanos stay within 0 to
     * 999,999,999. So 1.5 s gives seconds 1 and nanos 500000000, while -1.5 s gives seconds -2 and
     * nanos 500000000. A null duration throws NullPointerException at getSeconds.
     */
    public static ProtoDuration toDurationProto(Duration duration) {
        var builder = ProtoDuration.defaultInstance.createBuilder();
        var seconds = duration.getSeconds();
        // copyOnWrite runs only when the instance reports itself immutable. instance is read again
        // afterwards, so each write goes to whatever object the copy left in place.
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ((ProtoDuration) builder.instance).seconds = seconds;
        var nanos = duration.getNano();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ((ProtoDuration) builder.instance).nanos = nanos;
        return (ProtoDuration) builder.build();
    }
}
