/*
 * Provisions and starts an IKEv2 VPN profile through the platform VpnManager, using remote flags
 * read from PhenotypeConfig. start reads those flags into a ServiceConfig kept in ppnOptions and
 * resets the error fields. It then chains an asynchronous token fetch into AccountSyncFunction and
 * ProvisionCallback on the shared executor. provisionAndStartSession passes the stored config and
 * a token to Ike.provision, turns the response into IKE session, child session and profile
 * parameters, installs the profile and starts its session; a ProvisionException is mapped into
 * errorState and permanentError. A one-time background job named work_request_for_rekey can be
 * scheduled for 24 hours later, and it is cancelled when the profile is deleted or the timer is
 * reset. Most flag reads follow one pattern: a feature guarded by "not loaded or flag" is on when
 * flags are not loaded, while "loaded and flag" leaves it off.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.net.Ikev2VpnProfile;
import android.net.VpnManager;
import android.net.VpnProfileState;
import android.net.VpnService;
import android.net.ipsec.ike.ChildSaProposal;
import android.net.ipsec.ike.IkeKeyIdIdentification;
import android.net.ipsec.ike.IkeSaProposal;
import android.net.ipsec.ike.IkeSessionParams;
import android.net.ipsec.ike.IkeTunnelConnectionParams;
import android.net.ipsec.ike.TunnelModeChildSessionParams;
import android.system.OsConstants;
import android.text.TextUtils;

import com.google.android.apps.privacy.wildlife.vpn.workmanager.WildlifeWorker;
import com.google.android.libraries.privacy.ppn.neon.Ike;
import com.google.android.libraries.privacy.ppn.neon.ProvisionException;
import com.google.android.libraries.privacy.ppn.neon.ProvisionResponse;

import java.util.Objects;
import java.util.Optional;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Instances keep mutable status (errorState, permanentError, retryCount, running) in public fields
 * beside the injected collaborators; start and provisionAndStartSession write errorState and
 * permanentError.
 */
public final class IkeVpnManager {
    public static final Logger logger;
    /**
     * Three seconds, which is 3000 ms; each instance copies it into timeoutMillis.
     */
    private static final long TIMEOUT_MILLIS;
    public final AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Set from ProvisionException.isPermanent when provisioning fails with that cause, and cleared
     * by start.
     */
    public boolean permanentError = false;
    public int retryCount = 0;
    public final long timeoutMillis = IkeVpnManager.TIMEOUT_MILLIS;
    /**
     * Codes written by this class: 0 when start resets it, 6 for an empty token or
     * UNAUTHENTICATED, 4 for DISALLOWED_COUNTRY, 3 for DEADLINE_EXCEEDED, UNKNOWN, INTERNAL or
     * DATA_LOSS, 5 for PERMISSION_DENIED, and 2 for any other ProvisionException.
     */
    public int errorState = 0;
    private final Context context;
    public final AccountManager2 executor;
    public final VpnManager vpnManager;
    public final IkeProfileManager profileManager;
    private final VpnRepository vpnRepository;
    private final PhenotypeConfig phenotypeHelper;
    public final TypefaceStore telemetryStore;
    /**
     * start builds this and provisionAndStartSession hands it to Ike.provision, so a provisioning
     * call made before any start call gets whatever this field holds, initially null.
     */
    private ServiceConfig ppnOptions;
    private WorkScheduler workManager;

    static {
        logger = Logger.getLogger("com/google/android/apps/privacy/wildlife/vpn/impl/IkeVpnManager");
        TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(3L);
    }

    public IkeVpnManager(Context context,
                         AccountManager2 executor,
                         VpnManager vpnManager,
                         IkeProfileManager profileManager,
                         VpnRepository vpnRepository,
                         PhenotypeConfig phenotypeHelper,
                         TypefaceStore telemetryStore) {
        this.context = context;
        this.executor = executor;
        this.vpnManager = vpnManager;
        this.profileManager = profileManager;
        this.vpnRepository = vpnRepository;
        this.phenotypeHelper = phenotypeHelper;
        this.telemetryStore = telemetryStore;
    }

    /**
     * Created from the stored Context on first use and reused afterwards; cancelTimerForReKey and
     * setTimerForReKey both reach WorkScheduler through here.
     */
    public final WorkScheduler getWorkManager() {
        if (this.workManager == null) {
            this.workManager = WorkScheduler.getInstance(this.context);
        }
        return this.workManager;
    }

    /**
     * Wraps the token lookup for the account in a TokenCallable and submits it to the shared
     * executor, returning the pending result; start passes its forceRefresh argument in as refresh
     * and chains this result into provisioning.
     */
    final AsyncResult getTokenAsync(Account account,
                                    boolean refresh) {
        TokenCallable callable = new TokenCallable(this, account, refresh, 1);

        return FutureHelpers.submit(callable, this.executor);

    }

    /**
     * Relies on ppnOptions from start and returns the session key string from
     * startProvisionedVpnProfileSession. An empty token or one of the four caught exception types
     * ends in an IllegalStateException, and only a ProvisionException cause updates errorState and
     * permanentError.
     */
    public final String provisionAndStartSession(String token) {
        // TextUtils.isEmpty also treats null as empty; the installed profile and its rekey job are
        // removed before throwing, and errorState 6 is the same code used below for
        // UNAUTHENTICATED.
        if (TextUtils.isEmpty(token)) {
            this.deleteVpnProfile();
            this.errorState = 6;
            throw new IllegalStateException("provisionAndStartSession() Token expired!");
        }

        // prepareAndAuthorize is called only when the app holds CONTROL_VPN; otherwise this step
        // is skipped.
        if (PermissionUtils.hasPermission(this.context, "android.permission.CONTROL_VPN")) {
            VpnService.prepareAndAuthorize(this.context);
        }

        // The task is created before the try block, and its result is awaited only further down,
        // after the bypass policy has been read.
        PendingTask provisionTask = Ike.provision(this.profileManager.context, this.ppnOptions, token);

        ((LogRecordBuilder) logger.atInfo().withInjectedLogSite("com/google/android/apps/privacy/wildlife/vpn/impl/IkeVpnManager",
                        "provisionAndStartSession",
                        215,
                        "IkeVpnManager.java")).log("provisionAndStartSession() task : %s",
                provisionTask);

        try {
            PhenotypeConfig phenotypeHelper = this.phenotypeHelper;
            long bypassPolicy;
            // Without loaded flags the policy falls back to 0, which leaves the profile
            // bypassable.
            if (phenotypeHelper.loaded.get()) {
                Context flagContext = ((WildlifeFlagsFactory) phenotypeHelper.contextProvider).createFlags().context;
                bypassPolicy = (Long) WildlifeFlags.VPN_BYPASS_POLICY.get(flagContext);
                ((LogRecordBuilder) PhenotypeConfig.LOG.atInfo().withInjectedLogSite("com/google/android/apps/privacy/wildlife/phenotype/PhenotypeHelperImpl",
                                "getVpnBypassPolicy",
                                296,
                                "PhenotypeHelperImpl.java"))
                        .log("getVpnBypassPolicy() : %d", bypassPolicy);
            } else {
                bypassPolicy = 0L;
            }

            // Policy 1 makes the VPN non-bypassable while lockdown mode is on.
            boolean bypassable;
            // Example: policy 1 with lockdown on gives bypassable false; policy 1 with lockdown
            // off, or with a null state because no profile is provisioned, gives true, as does any
            // other policy.
            VpnProfileState profileState;
            if (bypassPolicy == 1L
                    && (profileState = this.vpnManager.getProvisionedVpnProfileState()) != null
                    && profileState.isLockdownEnabled()) {
                bypassable = false;
            } else {
                bypassable = true;
            }

            PhenotypeConfig config = this.profileManager.config;
            // Waits at most IkeProfileManager.CONNECT_TIMEOUT seconds; a TimeoutException,
            // InterruptedException or ExecutionException raised here is handled by the catch
            // below.
            FutureWaiter.await(provisionTask, IkeProfileManager.CONNECT_TIMEOUT.getSeconds(), TimeUnit.SECONDS);
            ProvisionResponse response = (ProvisionResponse) provisionTask.getResult();
            byte[] clientId = response.getClientId();
            // A single IKE SA proposal made from one encryption algorithm with a 256-bit key, one
            // DH group and one PRF, given as the platform's numeric constants; the child SA below
            // reuses the same encryption pair.
            IkeSaProposal saProposal = new IkeSaProposal.Builder()
                    .addEncryptionAlgorithm(20, 256)
                    .addDhGroup(16)
                    .addPseudorandomFunction(4)
                    .build();

            IkeSessionParams.Builder ikeSessionPBuilder = new IkeSessionParams.Builder();
            String serverAddress = response.getServerAddress();
            // MODE_ONE is tested first, so it wins when both hostname flags are on. MODE_TWO maps
            // the address through getIpForServer with 2. With neither flag on, or with flags not
            // loaded, the raw server address from the response is used.
            if (config.loaded.get()
                    && (Boolean) WildlifeFlags.SERVER_HOSTNAME_MODE_ONE.get(((WildlifeFlagsFactory) config.contextProvider).createFlags().context)) {
                ikeSessionPBuilder.setServerHostname(IkeProfileManager.getIpForServer(serverAddress, 1));
            } else if (config.loaded.get()) {
                Context flagContext = ((WildlifeFlagsFactory) config.contextProvider).createFlags().context;
                if ((Boolean) WildlifeFlags.SERVER_HOSTNAME_MODE_TWO.get(flagContext)) {
                    ikeSessionPBuilder.setServerHostname(IkeProfileManager.getIpForServer(serverAddress, 2));
                } else {
                    ikeSessionPBuilder.setServerHostname(serverAddress);
                }
            } else {
                ikeSessionPBuilder.setServerHostname(serverAddress);
            }

            // Option 6 is requested by default; the logged warning calls it automatic address
            // family selection, and a platform that rejects it with IllegalArgumentException only
            // produces that warning.
            if (!config.loaded.get()
                    || (Boolean) WildlifeFlags.IKE_TELEMETRY.get(((WildlifeFlagsFactory) config.contextProvider).createFlags().context)) {
                try {
                    ikeSessionPBuilder.addIkeOption(6);
                } catch (IllegalArgumentException e) {
                    ObjectUtils.logWithCause(IkeProfileManager.LOGGER.atWarning(),
                            "AUTOMATIC_ADDRESS_FAMILY_SELECTION is not supported",
                            "com/google/android/apps/privacy/wildlife/vpn/impl/IkeProfileManager",
                            "setIkeAutoSelectAddressFamily",
                            '\u00d5',
                            "IkeProfileManager.java",
                            e);
                }
            }

            // Only when flags are loaded and IKE_NATT_KEEP_ALIVE is on is option 7 added, with its
            // delay read from IKE_AUTOMATIC_NATT_KEEP_ALIVE_DELAY; the else branch below sets a
            // fixed delay instead.
            if (config.loaded.get()
                    && (Boolean) WildlifeFlags.IKE_NATT_KEEP_ALIVE.get(((WildlifeFlagsFactory) config.contextProvider).createFlags().context)) {
                long automaticKeepAliveDelay;
                if (config.loaded.get()) {
                    Context flagContext = ((WildlifeFlagsFactory) config.contextProvider).createFlags().context;
                    automaticKeepAliveDelay = (Long) WildlifeFlags.IKE_AUTOMATIC_NATT_KEEP_ALIVE_DELAY.get(flagContext);
                } else {
                    automaticKeepAliveDelay = 60L;
                }
                try {
                    // If option 7 is rejected, the delay call after it is skipped as well, so this
                    // branch then sets no keepalive delay.
                    ikeSessionPBuilder.addIkeOption(7);
                    ikeSessionPBuilder.setNattKeepAliveDelaySeconds((int) automaticKeepAliveDelay);
                } catch (IllegalArgumentException e) {
                    ObjectUtils.logWithCause(IkeProfileManager.LOGGER.atWarning(),
                            "AUTOMATIC_NATT_KEEPALIVES is not supported",
                            "com/google/android/apps/privacy/wildlife/vpn/impl/IkeProfileManager",
                            "setIkeNattKeepAliveDelay",
                            '\u00e3',
                            "IkeProfileManager.java",
                            e);
                }
            } else if (!config.loaded.get()
                    || (Boolean) WildlifeFlags.IKE_NATT_KEEP_ALIVE_DELAY_ENABLED.get(((WildlifeFlagsFactory) config.contextProvider).createFlags().context)) {
                // Reached when the automatic branch is off: flags not loaded gives 3600 seconds,
                // otherwise IKE_NATT_KEEP_ALIVE_DELAY_ENABLED decides and
                // IKE_NATT_KEEP_ALIVE_DELAY supplies the value.
                long ikeNattKeepAliveDelay;
                if (config.loaded.get()) {
                    Context flagContext = ((WildlifeFlagsFactory) config.contextProvider).createFlags().context;
                    ikeNattKeepAliveDelay = (Long) WildlifeFlags.IKE_NATT_KEEP_ALIVE_DELAY.get(flagContext);

                    ((LogRecordBuilder) PhenotypeConfig.LOG.atInfo().withInjectedLogSite("com/google/android/apps/privacy/wildlife/phenotype/PhenotypeHelperImpl",
                                    "getIkeNattKeepAliveDelaySeconds",
                                    207,
                                    "PhenotypeHelperImpl.java"))
                            .log("getIkeNattKeepAliveDelaySeconds() : %d", ikeNattKeepAliveDelay);
                } else {
                    ikeNattKeepAliveDelay = 3600L;
                }

                // The flag value is a long narrowed to int by the cast; the 3600 default fits
                // unchanged.
                ikeSessionPBuilder.setNattKeepAliveDelaySeconds((int) ikeNattKeepAliveDelay);
            }

            // The dead peer detection delay is set by default, at 1800 seconds when flags are not
            // loaded.
            if (!config.loaded.get()
                    || (Boolean) WildlifeFlags.IKE_DPD_DELAY.get(((WildlifeFlagsFactory) config.contextProvider).createFlags().context)) {
                long dpdDelaySeconds;
                if (config.loaded.get()) {
                    Context flagContext = ((WildlifeFlagsFactory) config.contextProvider).createFlags().context;
                    dpdDelaySeconds = (Long) WildlifeFlags.IKE_DPD_DELAY_SECONDS.get(flagContext);
                    ((LogRecordBuilder) PhenotypeConfig.LOG.atInfo().withInjectedLogSite("com/google/android/apps/privacy/wildlife/phenotype/PhenotypeHelperImpl",
                                    "getIkeDpdDelaySeconds",
                                    257,
                                    "PhenotypeHelperImpl.java"))
                            .log("getIkeDpdDelaySeconds() : %d", dpdDelaySeconds);
                } else {
                    dpdDelaySeconds = 1800L;
                }

                ikeSessionPBuilder.setDpdDelaySeconds((int) dpdDelaySeconds);
            }

            // Option 8 is added when flags are not loaded or when IS_IPSEC_FIXED is true; the log
            // messages call it dynamic keep alive.
            if (config.loaded.get()) {
                Context flagContext = ((WildlifeFlagsFactory) config.contextProvider).createFlags().context;
                if (!(Boolean) WildlifeFlags.IS_IPSEC_FIXED.get(flagContext)) {
                    ((LogRecordBuilder) IkeProfileManager.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/privacy/wildlife/vpn/impl/IkeProfileManager",
                                    "enableDynamicKeepAlive",
                                    248,
                                    "IkeProfileManager.java"))
                            .log("Dynamic IKE keep alive disabled");
                } else {
                    ((LogRecordBuilder) IkeProfileManager.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/privacy/wildlife/vpn/impl/IkeProfileManager",
                                    "enableDynamicKeepAlive",
                                    245,
                                    "IkeProfileManager.java"))
                            .log("Dynamic IKE keep alive enabled");
                    ikeSessionPBuilder.addIkeOption(8);
                }
            } else {
                ((LogRecordBuilder) IkeProfileManager.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/privacy/wildlife/vpn/impl/IkeProfileManager",
                                "enableDynamicKeepAlive",
                                245,
                                "IkeProfileManager.java"))
                        .log("Dynamic IKE keep alive enabled");
                ikeSessionPBuilder.addIkeOption(8);
            }

            // Both identities are key IDs. The local one is the clientId bytes from the
            // provisioning response, and the remote one is the bytes of a fixed literal in the
            // platform default charset. The response's shared secret becomes the pre-shared key,
            // and options 2 and 3 are added to every session built here.
            IkeSessionParams ikeSessionParams = ikeSessionPBuilder
                    .setLocalIdentification(new IkeKeyIdIdentification(clientId))
                    .setRemoteIdentification(new IkeKeyIdIdentification("wormhole-server".getBytes()))
                    .setAuthPsk(response.getSharedSecret())
                    .addIkeSaProposal(saProposal)
                    .addIkeOption(2)
                    .addIkeOption(3)
                    .build();
            ChildSaProposal childSaProposal = new ChildSaProposal.Builder()
                    .addEncryptionAlgorithm(20, 256)
                    .build();

            // Asks the peer for both an IPv4 and an IPv6 inner address and DNS server.
            TunnelModeChildSessionParams childSessionParams = new TunnelModeChildSessionParams.Builder()
                    .addChildSaProposal(childSaProposal)
                    .addInternalAddressRequest(OsConstants.AF_INET)
                    .addInternalAddressRequest(OsConstants.AF_INET6)
                    .addInternalDnsServerRequest(OsConstants.AF_INET)
                    .addInternalDnsServerRequest(OsConstants.AF_INET6)
                    .build();

            IkeTunnelConnectionParams tunnelParams = new IkeTunnelConnectionParams(
                    ikeSessionParams,
                    childSessionParams
            );

            Ikev2VpnProfile.Builder profileBuilder = new Ikev2VpnProfile.Builder(tunnelParams);
            // Caps the MTU at 1280 and reports the profile as unmetered.
            profileBuilder.setMaxMtu(1280).setMetered(false);
            profileBuilder.setBypassable(bypassable);
            // Local route exclusion follows the bypass value, so a non-bypassable lockdown profile
            // also keeps local routes from being excluded.
            profileBuilder.setLocalRoutesExcluded(bypassable);

            // Both automatic profile settings below are on by default and depend on their flag
            // only when flags are loaded.
            if (!config.loaded.get()
                    || (Boolean) WildlifeFlags.AUTOMATIC_NATT_KEEPALIVE_TIMER.get(((WildlifeFlagsFactory) config.contextProvider).createFlags().context)) {
                ((LogRecordBuilder) IkeProfileManager.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/privacy/wildlife/vpn/impl/IkeProfileManager",
                                "buildVpnProfile",
                                165,
                                "IkeProfileManager.java"))
                        .log("buildVpnProfile() - setAutomaticNattKeepaliveTimerEnabled");
                profileBuilder.setAutomaticNattKeepaliveTimerEnabled(true);
            }

            if (!config.loaded.get()
                    || (Boolean) WildlifeFlags.AUTOMATIC_IP_VERSION_SELECTION.get(((WildlifeFlagsFactory) config.contextProvider).createFlags().context)) {
                ((LogRecordBuilder) IkeProfileManager.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/privacy/wildlife/vpn/impl/IkeProfileManager",
                                "buildVpnProfile",
                                169,
                                "IkeProfileManager.java"))
                        .log("buildVpnProfile() - setAutomaticIpVersionSelectionEnabled");
                profileBuilder.setAutomaticIpVersionSelectionEnabled(true);
            }

            // Internet validation is required by default when flags are not loaded; the chosen
            // value is logged before it is applied.
            boolean internetValidation = true;
            if (config.loaded.get()) {
                Context flagContext = ((WildlifeFlagsFactory) config.contextProvider).createFlags().context;
                internetValidation = (Boolean) WildlifeFlags.REQUIRES_INTERNET_VALIDATION.get(flagContext);
            }
            ((LogRecordBuilder) IkeProfileManager.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/privacy/wildlife/vpn/impl/IkeProfileManager",
                            "buildVpnProfile",
                            173,
                            "IkeProfileManager.java"))
                    .log("buildVpnProfile() - internet validation enabled : %b", internetValidation);
            profileBuilder.setRequiresInternetValidation(internetValidation);
            Ikev2VpnProfile profile = profileBuilder.build();

            // A non-null Intent means the platform wants user consent; here it is only logged, and
            // the session start below is still attempted.
            if (this.vpnManager.provisionVpnProfile(profile) != null) {
                ((LogRecordBuilder) logger.atWarning()
                        .withInjectedLogSite("com/google/android/apps/privacy/wildlife/vpn/impl/IkeVpnManager",
                        "provisionAndStartSession",
                        237, "IkeVpnManager.java"))
                        .log("provisionVpnProfile returned a non-null Intent.");
            }

            return this.vpnManager.startProvisionedVpnProfileSession();
        } catch (ExecutionException | InterruptedException | SecurityException | TimeoutException e) {
            // Only a ProvisionException cause changes state; for other caught exceptions
            // errorState and permanentError keep the values they already had.
            if (e.getCause() instanceof ProvisionException) {
                ProvisionException exception = (ProvisionException) e.getCause();
                this.permanentError = exception.isPermanent();
                DisallowReason detailedErrorCode = exception.getStatus().reason;
                ErrorCode code = exception.getStatus().code;
                ((LogRecordBuilder) logger.atInfo().withInjectedLogSite("com/google/android/apps/privacy/wildlife/vpn/impl/IkeVpnManager",
                                "setErrorStateFromProvisionException",
                                317,
                                "IkeVpnManager.java"))
                        .log("setErrorStateFromProvisionException() error code : %s, isPermanent : %b, getDetailedErrorCode : %s",
                                code, this.permanentError, detailedErrorCode.code);
                // 2 is the starting value, so any status code not matched below stays at 2.
                this.errorState = 2;
                // The detailed reason is checked first and overrides the status code; for example,
                // DISALLOWED_COUNTRY together with PERMISSION_DENIED still gives 4.
                if (detailedErrorCode != DisallowReason.DISALLOWED_COUNTRY) {
                    if (!Objects.equals(code, ErrorCode.DEADLINE_EXCEEDED)
                            && !Objects.equals(code, ErrorCode.UNKNOWN)
                            && !Objects.equals(code, ErrorCode.INTERNAL)
                            && !Objects.equals(code, ErrorCode.DATA_LOSS)) {
                        // Example: UNAUTHENTICATED gives 6, PERMISSION_DENIED gives 5, and every
                        // other remaining code falls back to 2.
                        if (!Objects.equals(code, ErrorCode.PERMISSION_DENIED)) {
                            this.errorState = Objects.equals(code, ErrorCode.UNAUTHENTICATED) ? 6 : 2;
                        } else {
                            this.errorState = 5;
                        }
                    } else {
                        this.errorState = 3;
                    }
                } else {
                    this.errorState = 4;
                }
            }

            // The caught exception is kept as the cause.
            throw new IllegalStateException("provisionAndStartSession() VPN provision failed !", e);
        }
    }

    /**
     * Cancels the unique work chain that setTimerForReKey enqueues under this same name.
     */
    final void cancelTimerForReKey() {
        ((LogRecordBuilder)logger.atInfo()
                .withInjectedLogSite("com/google/android/apps/privacy/wildlife/vpn/impl/IkeVpnManager", "cancelTimerForReKey", 379,
                        "IkeVpnManager.java"))
                .log("cancelTimer() cancel the timer.");
        getWorkManager().cancelUniqueWork("work_request_for_rekey");
    }

    /**
     * The rekey job is cancelled before the profile is deleted, so no rekey job stays queued after
     * the profile is removed.
     */
    final void deleteVpnProfile() {
        ((LogRecordBuilder)logger.atInfo().withInjectedLogSite("com/google/android/apps/privacy/wildlife/vpn/impl/IkeVpnManager",
                        "deleteVpnProfile",
                        356,
                        "IkeVpnManager.java"))
                .log("delete VPN profile.");
        this.cancelTimerForReKey();
        this.vpnManager.deleteProvisionedVpnProfile();
    }

    /**
     * Any earlier rekey job is cancelled first, so only the request built here is queued under
     * work_request_for_rekey.
     */
    final void setTimerForReKey() {
        cancelTimerForReKey();

        WorkRequestBuilder workRequestBuilderHours = new OneTimeWorkRequestBuilder(WildlifeWorker.class);
        // 24 hours is 86,400,000 ms.
        workRequestBuilderHours.spec.initialDelay = TimeUnit.HOURS.toMillis(24L);
        // Rejects a delay that would push the current time past Long.MAX_VALUE; with 86,400,000 ms
        // this throws only if the clock reads within that much of the maximum.
        if (Long.MAX_VALUE - System.currentTimeMillis() <= workRequestBuilderHours.spec.initialDelay) {
            throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
        }

        // The tag is the same string as the unique chain name used for cancellation.
        workRequestBuilderHours.addTag("work_request_for_rekey");
        OneTimeWork workRequest = (OneTimeWork) workRequestBuilderHours.build();

        ((LogRecordBuilder) logger.atInfo().withInjectedLogSite("com/google/android/apps/privacy/wildlife/vpn/impl/IkeVpnManager", "setTimerForReKey", 373, "IkeVpnManager.java")).log("setTimerForReKey() set timer for re key.");

        WorkScheduler workManager = getWorkManager();
        List workRequestList = ListUtils.singletonList(workRequest);
        // Enqueues the single request as a unique chain named work_request_for_rekey, which
        // WildlifeWorker runs once the delay has passed.
        new WorkChain((WorkSchedulerImpl) workManager, "work_request_for_rekey", workRequestList).enqueue();
    }


    /**
     * Rebuilds ppnOptions from the current flags on every call, resets permanentError and
     * errorState, and returns as soon as the asynchronous token, account sync and provisioning
     * chain is queued; outcomes reach ProvisionCallback on the executor.
     */
    final void start(Account account,
                     SessionCallback sessionCallback,
                     WildlifeNetworkEntity wildlifeNetworkEntity,
                     boolean forceRefresh) {
        ((LogRecordBuilder) logger.atInfo()
                .withInjectedLogSite("com/google/android/apps/privacy/wildlife/vpn/impl/IkeVpnManager",
                        "start",
                        179,
                        "IkeVpnManager.java"))
                .log("start ppn.");

        // accessToken stays empty unless a flag-backed token or API key is read below.
        PhenotypeConfig phenotypeHelper = this.phenotypeHelper;
        ConfigBuilder builder = new ConfigBuilder();
        String accessToken = "";

        // Off by default: the fallback exit location is set only when flags are loaded,
        // ENABLE_FAIL_CLOSED is on and the configured location is non-empty.
        if (phenotypeHelper.loaded.get()
                && (Boolean) WildlifeFlags.ENABLE_FAIL_CLOSED.get(((WildlifeFlagsFactory) phenotypeHelper.contextProvider).createFlags().context)) {
            String exitLocation;
            if (phenotypeHelper.loaded.get()) {
                Context context = ((WildlifeFlagsFactory) phenotypeHelper.contextProvider).createFlags().context;
                exitLocation = (String) WildlifeFlags.FALLBACK_EXIT_LOCATION.get(context);
            } else {
                exitLocation = "";
            }
            if (!ConfigBuilder.isNullOrEmpty(exitLocation)) {
                builder.exitLocation = Optional.of(exitLocation);
            }
        }

        // The auth URL and public key URL are both on by default and fall back to built-in URLs
        // when flags are not loaded; an empty configured URL leaves the builder field untouched.
        if (!phenotypeHelper.loaded.get()
                || (Boolean) WildlifeFlags.ENABLE_AUTH.get(((WildlifeFlagsFactory) phenotypeHelper.contextProvider).createFlags().context)) {
            String authUrl;
            if (phenotypeHelper.loaded.get()) {
                Context context = ((WildlifeFlagsFactory) phenotypeHelper.contextProvider).createFlags().context;
                authUrl = (String) WildlifeFlags.AUTH_URL.get(context);
            } else {
                authUrl = "https://auth-service.example/auth";
            }
            if (!ConfigBuilder.isNullOrEmpty(authUrl)) {
                builder.authUrl = authUrl;
            }
        }

        if (!phenotypeHelper.loaded.get()
                || (Boolean) WildlifeFlags.ENABLE_PUBLIC_KEY.get(((WildlifeFlagsFactory) phenotypeHelper.contextProvider).createFlags().context)) {
            String publicKeyUrl;
            if (phenotypeHelper.loaded.get()) {
                Context context = ((WildlifeFlagsFactory) phenotypeHelper.contextProvider).createFlags().context;
                publicKeyUrl = (String) WildlifeFlags.PUBLIC_KEY_URL.get(context);
            } else {
                publicKeyUrl = "https://auth-service.example/publickey";
            }
            if (!ConfigBuilder.isNullOrEmpty(publicKeyUrl)) {
                builder.publicKeyUrl = publicKeyUrl;
            }
        }

        // With flags loaded and ENABLE_AUTO_BATCHING off, the egress URL and token come from
        // BRASS_ADDEGRESS_URL and DEFAULT_TOKEN, but only when ENABLE_AUTO_RETRY_ON_FAILURE is on;
        // otherwise neither is set.
        if (phenotypeHelper.loaded.get()
                && !(Boolean) WildlifeFlags.ENABLE_AUTO_BATCHING.get(((WildlifeFlagsFactory) phenotypeHelper.contextProvider).createFlags().context)) {
            if (phenotypeHelper.loaded.get()
                    && (Boolean) WildlifeFlags.ENABLE_AUTO_RETRY_ON_FAILURE.get(((WildlifeFlagsFactory) phenotypeHelper.contextProvider).createFlags().context)) {
                String addEgressUrl;
                if (phenotypeHelper.loaded.get()) {
                    Context context = ((WildlifeFlagsFactory) phenotypeHelper.contextProvider).createFlags().context;
                    addEgressUrl = (String) WildlifeFlags.BRASS_ADDEGRESS_URL.get(context);
                } else {
                    addEgressUrl = "https://egress-alt.example:443/addegress";
                }
                builder.setAddEgressUrl(addEgressUrl);
                if (phenotypeHelper.loaded.get()) {
                    Context context = ((WildlifeFlagsFactory) phenotypeHelper.contextProvider).createFlags().context;
                    accessToken = (String) WildlifeFlags.DEFAULT_TOKEN.get(context);
                }
                builder.setAccessToken(accessToken);
            }
        } else {
            // Taken when flags are not loaded or ENABLE_AUTO_BATCHING is on. The egress URL comes
            // from ADD_EGRESS_URL or a built-in default, the token comes from API_KEY or stays
            // empty without loaded flags, and clientVersion is set to true.
            String addEgressUrl;
            if (phenotypeHelper.loaded.get()) {
                Context context = ((WildlifeFlagsFactory) phenotypeHelper.contextProvider).createFlags().context;
                addEgressUrl = (String) WildlifeFlags.ADD_EGRESS_URL.get(context);
            } else {
                addEgressUrl = "https://egress-service.example/v1/addegress";
            }
            builder.setAddEgressUrl(addEgressUrl);
            if (phenotypeHelper.loaded.get()) {
                Context context = ((WildlifeFlagsFactory) phenotypeHelper.contextProvider).createFlags().context;
                accessToken = (String) WildlifeFlags.API_KEY.get(context);
            }
            builder.setAccessToken(accessToken);
            builder.clientVersion = Optional.of(true);
            String initialDataUrl;
            if (phenotypeHelper.loaded.get()) {
                Context context = ((WildlifeFlagsFactory) phenotypeHelper.contextProvider).createFlags().context;
                initialDataUrl = (String) WildlifeFlags.INITIAL_DATA_URL.get(context);
            } else {
                initialDataUrl = "https://auth-service.example/v1/getInitialData";
            }
            // The initial data URL is stored only when it is non-empty.
            if (!ConfigBuilder.isNullOrEmpty(initialDataUrl)) {
                builder.initialDataUrl = initialDataUrl;
            }
        }

        // Values here are stored under builder fields whose names differ from the flag names:
        // ENABLE_ICE_DETECTION feeds userAgent and ENABLE_L4_HELPER feeds debugLogging, and both
        // default to false without loaded flags.
        boolean userAgentEnabled;
        if (phenotypeHelper.loaded.get()) {
            Context context = ((WildlifeFlagsFactory) phenotypeHelper.contextProvider).createFlags().context;
            userAgentEnabled = (Boolean) WildlifeFlags.ENABLE_ICE_DETECTION.get(context);
        } else {
            userAgentEnabled = false;
        }
        builder.userAgent = Optional.of(userAgentEnabled);

        boolean debugLogging;
        if (phenotypeHelper.loaded.get()) {
            Context context = ((WildlifeFlagsFactory) phenotypeHelper.contextProvider).createFlags().context;
            debugLogging = (Boolean) WildlifeFlags.ENABLE_L4_HELPER.get(context);
        } else {
            debugLogging = false;
        }
        builder.debugLogging = debugLogging;

        // ENABLE_EXPERIMENTS, true by default, is logged as the integrity attestation setting and
        // stored in blockingTraffic.
        boolean integrityAttestation;
        if (phenotypeHelper.loaded.get()) {
            Context context = ((WildlifeFlagsFactory) phenotypeHelper.contextProvider).createFlags().context;
            integrityAttestation = (Boolean) WildlifeFlags.ENABLE_EXPERIMENTS.get(context);
        } else {
            integrityAttestation = true;
        }
        ((LogRecordBuilder) logger.atInfo().withInjectedLogSite("com/google/android/apps/privacy/wildlife/vpn/impl/IkeVpnManager",
                        "buildPpnOptions",
                        141,
                        "IkeVpnManager.java"))
                .log("IntegrityAttestationSetting %b", integrityAttestation);
        builder.blockingTraffic = integrityAttestation;

        // ENABLE_POST_SUBMISSION_REQUESTS, true by default, is logged as the hardware attestation
        // setting and stored in autoReconnect.
        boolean hardwareAttestation = true;
        if (phenotypeHelper.loaded.get()) {
            Context context = ((WildlifeFlagsFactory) phenotypeHelper.contextProvider).createFlags().context;
            hardwareAttestation = (Boolean) WildlifeFlags.ENABLE_POST_SUBMISSION_REQUESTS.get(context);
        }
        ((LogRecordBuilder) logger.atInfo().withInjectedLogSite("com/google/android/apps/privacy/wildlife/vpn/impl/IkeVpnManager",
                        "buildPpnOptions",
                        145,
                        "IkeVpnManager.java"))
                .log("HardwareAttestationSetting %b", hardwareAttestation);
        builder.autoReconnect = hardwareAttestation;

        long accountNumber;
        if (phenotypeHelper.loaded.get()) {
            Context context = ((WildlifeFlagsFactory) phenotypeHelper.contextProvider).createFlags().context;
            accountNumber = (Long) WildlifeFlags.DEFAULT_MAX_BATCH_SIZE.get(context);
        } else {
            accountNumber = 667174772183L;
        }
        // Zero leaves accountName unset; the built-in default is non-zero, so accountName is set
        // when flags are not loaded.
        if (accountNumber != 0L) {
            builder.accountName = Optional.of(accountNumber);
        }

        boolean enableTelemetry;
        if (phenotypeHelper.loaded.get()) {
            Context context = ((WildlifeFlagsFactory) phenotypeHelper.contextProvider).createFlags().context;
            enableTelemetry = (Boolean) WildlifeFlags.ENABLE_TELEMETRY.get(context);
        } else {
            enableTelemetry = false;
        }
        builder.enableTelemetry = enableTelemetry;

        // On by default; a level of 1, which is also the default, maps to CITY, and any other
        // value, such as 0 or 2, maps to COUNTRY.
        if (!phenotypeHelper.loaded.get()
                || (Boolean) WildlifeFlags.ENABLE_ERROR_SURVEY.get(((WildlifeFlagsFactory) phenotypeHelper.contextProvider).createFlags().context)) {
            long level;
            if (phenotypeHelper.loaded.get()) {
                Context context = ((WildlifeFlagsFactory) phenotypeHelper.contextProvider).createFlags().context;
                level = (Long) WildlifeFlags.ERROR_SURVEY_BATCH_SIZE.get(context);
            } else {
                level = 1L;
            }
            builder.snoozeRequest = Optional.of(level == 1L ? ServiceRecord.CITY : ServiceRecord.COUNTRY);
        }

        // The fixed OAuth scope and protocol name go through the same non-empty guard as the flag
        // values.
        if (!ConfigBuilder.isNullOrEmpty("oauth2:email profile")) {
            builder.oauthScope = "oauth2:email profile";
        }

        if (!ConfigBuilder.isNullOrEmpty("wildlife")) {
            builder.protocolVersion = "wildlife";
        }

        // The builder gets the shared executor and IKE as fallbackServer before ServiceConfig is
        // built from it.
        builder.executorOverride = Optional.of(this.executor);
        builder.fallbackServer = Optional.of(TunnelProtocol.IKE);
        this.ppnOptions = new ServiceConfig(builder);
        // Error fields are cleared after ppnOptions is replaced and before the asynchronous chain
        // is queued.
        this.permanentError = false;
        this.errorState = 0;
        // The token result passes through AccountSyncFunction, then ProvisionCallback receives the
        // outcome along with the network entity, session callback and account; every stage runs on
        // the shared executor.
        FutureHelpers.addCallback(
                FutureTransforms.transform(ChainedFuture.from(this.getTokenAsync(account, forceRefresh)),
                        new AccountSyncFunction(this, 5),
                        this.executor),
                new ProvisionCallback(this,
                        wildlifeNetworkEntity,
                        sessionCallback,
                        account),
                this.executor);
    }

    /**
     * Queries the repository's network database through StatusQuery, using a VpnInfoUpdateAction
     * built from the config. It then hands the pending result to a ResultCallback that holds the
     * same config, runs it on the shared executor, and returns without waiting.
     */
    public final void queryPpnStatus(VpnProfileConfig vpnProfileConfig) {
        VpnInfoUpdateAction vpnInfoUpdateAction = new VpnInfoUpdateAction(vpnProfileConfig);
        AsyncResult statusQuery = StatusQuery.query(
                this.vpnRepository.networkStore.database,
                false,
                true,
                vpnInfoUpdateAction
        );
        ResultCallback callback = new ResultCallback(vpnProfileConfig, 8);
        FutureHelpers.addCallback(statusQuery, callback, this.executor);
    }
}
