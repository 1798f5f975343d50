/*
 * Acts as one function object whose behaviour is picked by the integer kind given at construction.
 * Each kind casts the shared target and the incoming argument to the types that branch needs, then
 * returns that branch's result. In PhosphorAccountSync's eligibility chain, kind 0 picks an
 * Account from a collection. Kind 1 turns the string produced by TokenFetcher into a blocking
 * eligibility request. Other kinds read flags, rebuild settings records, register or release
 * account listeners, start a process, or look up groups in a SettingsMap. Calls share no state
 * beyond the two fields set in the constructor.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;

import java.util.Collections;
import java.util.stream.Collectors;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

public final class AccountSyncFunction implements dxt {
    /**
     * Branch selector fixed at construction; values 0 to 19 each have their own case, and any
     * other value falls to the default case, which reads a group owner.
     */
    private final int kind;
    /**
     * Context object whose required type depends on kind: PhosphorAccountSync for kind 1,
     * PhenotypeConfig for kinds 2 and 3, a Collection for kind 4, and so on. A mismatched pairing
     * fails with ClassCastException only when that branch runs.
     */
    public final Object target;

    public AccountSyncFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a(Object accountResult) {
        int kind = this.kind;
        // Declared up front because only cases 15 and 16 assign them; they stay null and false
        // when those cases take their failure or no-match path.
        Process process = null;
        boolean enabled = false;
        switch (kind) {
            case 0:
                Collection accounts = (Collection) accountResult;
                // Returns the first element accepted by an AccountMatcher built from target, or
                // null when the collection is empty or nothing matches, so the next stage must
                // handle a null Account.
                return (Account) accounts.stream()
                        .filter(new AccountMatcher(target, 4))
                        .findFirst()
                        .orElse(null);
            case 1:
                // The input is whatever string the previous stage produced; in
                // PhosphorAccountSync's chain that is TokenFetcher's result, and it is written
                // into the request's sessionId field.
                String sessionId = (String) accountResult;
                evi builder = PhosphorRequest.DEFAULT.k();
                if (!builder.b.y()) {
                    builder.m();
                }
                PhosphorRequest mutable = (PhosphorRequest) builder.b;
                // Calling getClass() here only forces a NullPointerException on a null input
                // before the field is written; the same idiom guards the other values set below.
                sessionId.getClass();
                mutable.sessionId = sessionId;
                PhosphorAccountSync phosphorAccountSync = (PhosphorAccountSync) target;
                PhenotypeConfig phenotypeConfig = phosphorAccountSync.phenotypeHelper;
                String clientName;
                // The client name comes from the flag only once the config reports loaded; before
                // that, the literal default in the else branch is sent.
                if (phenotypeConfig.loaded.get()) {
                    Context flagContext = ((WildlifeFlagsFactory) phenotypeConfig.contextProvider).createFlags().context;
                    clientName = (String) WildlifeFlags.ServiceName.get(flagContext);
                } else {
                    clientName = "wildlife";
                }
                if (!builder.b.y()) {
                    builder.m();
                }
                PhosphorRequest phosphorRequest = (PhosphorRequest) builder.b;
                clientName.getClass();
                phosphorRequest.clientName = clientName;
                PhosphorRequest request = (PhosphorRequest) builder.j();
                // The retry policy is keyed by the same input string and uses the class's initial
                // and maximum backoff; it reaches the call only through the options of the second
                // stub built below.
                RetryPolicy retryPolicy = new RetryPolicy(new RequestKey(sessionId), RetryPolicy.INITIAL_BACKOFF, RetryPolicy.MAX_BACKOFF);
                ffi rpcChannel = phosphorAccountSync.rpcChannel;
                fde callOptions = fde.a.f(fsg.b, fse.BLOCKING);
                fsb channelStub = new PhosphorBlockingStub(rpcChannel, callOptions);
                fhd retryInterceptor = new fhd(retryPolicy);
                fdf channel = channelStub.a;
                fdc optionsBuilder = fde.a(channelStub.b);
                optionsBuilder.h = retryInterceptor;
                // A second stub is made over the first stub's channel, with options derived from
                // the first stub's plus the retry interceptor, so later steps must use this stub
                // rather than the first.
                fsb channelStub2 = new PhosphorBlockingStub(channel, new fde(optionsBuilder));
                PhenotypeConfig timeoutConfig = phosphorAccountSync.phenotypeHelper;
                long timeoutMillis;
                // The timeout is chosen the same way as the client name: the flag value when the
                // config is loaded, otherwise 5500, and it is given to the second stub with
                // TimeUnit.MILLISECONDS to get the stub used for the call.
                if (timeoutConfig.loaded.get()) {
                    Context timeoutContext = ((WildlifeFlagsFactory) timeoutConfig.contextProvider).createFlags().context;
                    timeoutMillis = (Long) WildlifeFlags.ConnectTimeoutMillis.get(timeoutContext);
                } else {
                    timeoutMillis = 5500L;
                }
                fsb channelStub3 = channelStub2.b(timeoutMillis, TimeUnit.MILLISECONDS);
                fdf channel2 = channelStub3.a;
                ffw methodDescriptor = PhosphorGrpc.eligibleMethod;
                // The method description is built lazily with double-checked locking. The static
                // field is read without a lock, then read again inside the class lock, so only one
                // thread builds and stores it and later calls reuse it.
                if (methodDescriptor == null) {
                    synchronized (PhosphorGrpc.class) {
                        methodDescriptor = PhosphorGrpc.eligibleMethod;
                        if (methodDescriptor == null) {
                            fft methodBuilder = ffw.a();
                            methodBuilder.c = ffv.UNARY;
                            methodBuilder.d = ffw.c("google.internal.ppn.phosphor.v1.PhosphorV1Service", "EligibleInternal");
                            methodBuilder.b();
                            PhosphorRequest defaultRequest = PhosphorRequest.DEFAULT;
                            methodBuilder.a = new frx(defaultRequest);
                            PhosphorResponse defaultResponse = PhosphorResponse.DEFAULT;
                            methodBuilder.b = new frx(defaultResponse);
                            methodDescriptor = methodBuilder.a();
                            PhosphorGrpc.eligibleMethod = methodDescriptor;
                        }
                    }
                }
                // Makes the call with the third stub's channel and options and the built request,
                // and returns the reply cast to PhosphorResponse.
                return (PhosphorResponse) fsg.b(channel2, methodDescriptor, channelStub3.b, request);
            case 2:
                PhenotypeConfig phenotypeConfig2 = (PhenotypeConfig) target;
                // Creates fresh flags on every call, logs the flag's value, sets the config's
                // failed AtomicBoolean, and returns the value boxed; case 3 repeats these steps
                // for the other flag.
                boolean isRetryEnabled = ((WildlifeFlagsFactory) phenotypeConfig2.contextProvider).createFlags().isRetryEnabled();
                ((efu) ((efu) PhenotypeConfig.LOG.b())
                        .h(
                                "com/google/android/apps/privacy/wildlife/phenotype/PhenotypeHelperImpl",
                                "isPixelVpnFeatureDevice",
                                777,
                                "PhenotypeHelperImpl.java"
                        ))
                        .s("Flag synced: pixelVpnFeatureDevice queried %b", Boolean.valueOf(isRetryEnabled));
                phenotypeConfig2.failed.set(true);
                return Boolean.valueOf(isRetryEnabled);
            case 3:
                PhenotypeConfig phenotypeConfig3 = (PhenotypeConfig) target;
                boolean isAutoRefreshEnabled = ((WildlifeFlagsFactory) phenotypeConfig3.contextProvider).createFlags().isAutoRefreshEnabled();
                ((efu) ((efu) PhenotypeConfig.LOG.b())
                        .h(
                                "com/google/android/apps/privacy/wildlife/phenotype/PhenotypeHelperImpl",
                                "isRemovePregrantNotificationPermissionFeatureSynced",
                                750,
                                "PhenotypeHelperImpl.java"
                        ))
                        .s("Flag synced: removePregrantNotificationPermissionFeature queried %b", Boolean.valueOf(isAutoRefreshEnabled));
                phenotypeConfig3.failed.set(true);
                return Boolean.valueOf(isAutoRefreshEnabled);
            case 4:
                // Each element of target is mapped with the incoming list, kept only if
                // NetworkFilter accepts it, and gathered into the collection CollectionSupplier
                // creates; the cast fails if that collection is not a List.
                List list = (List) accountResult;
                return (List) ((Collection) target).stream()
                        .map(new ItemMapper(list, 4))
                        .filter(new NetworkFilter(2))
                        .collect(Collectors.toCollection(new CollectionSupplier(3)));
            case 5:
                // Delegates to the VPN manager with the input string and returns its result
                // unchanged.
                return ((IkeVpnManager) target).provisionAndStartSession((String) accountResult);
            case 6:
                VpnSession vpnSession = (VpnSession) accountResult;
                // A null session leaves the record untouched; the case returns null either way.
                if (vpnSession != null) {
                    SessionRecordHolder sessionRecordHolder = (SessionRecordHolder) target;
                    // The settings builder is seeded from the record's settings, or from the
                    // default message when that field is null.
                    evo settings = ((SettingsRecord) sessionRecordHolder.builder.b).settings;
                    if (settings == null) {
                        settings = Settings2.DEFAULT;
                    }
                    evi settingsCopy = (evi) settings.z(5);
                    settingsCopy.o(settings);
                    evk recordBuilder = sessionRecordHolder.builder;
                    evk settingsBuilder = (evk) settingsCopy;
                    Settings2 currentSettings = ((SettingsRecord) recordBuilder.b).settings;
                    // The session code comes from the same record's settings, falling back to the
                    // default settings and then the default code when either is unset, and seeds a
                    // second builder.
                    evo sessionCode = (currentSettings == null ? Settings2.DEFAULT : currentSettings).code;
                    if (sessionCode == null) {
                        sessionCode = SessionCode.DEFAULT;
                    }
                    evi codeBuilder = (evi) sessionCode.z(5);
                    codeBuilder.o(sessionCode);
                    // The session id and mode are written into the code builder, and the mode also
                    // sets bit 1; a null id or mode throws NullPointerException before the record
                    // itself is changed.
                    String id = vpnSession.id();
                    if (!codeBuilder.b.y()) {
                        codeBuilder.m();
                    }
                    SessionCode sessionCode2 = (SessionCode) codeBuilder.b;
                    id.getClass();
                    sessionCode2.sessionId = id;
                    SessionMode mode = vpnSession.mode();
                    if (!codeBuilder.b.y()) {
                        codeBuilder.m();
                    }
                    SessionCode sessionCode3 = (SessionCode) codeBuilder.b;
                    mode.getClass();
                    sessionCode3.mode = mode;
                    sessionCode3.bitField0 |= 1;
                    if (!settingsBuilder.b.y()) {
                        settingsBuilder.m();
                    }
                    Settings2 mutableSettings = (Settings2) settingsBuilder.b;
                    // The code is built first so the finished message can go into settings with
                    // bit 4 set; the finished settings then go into the record with bit 0x8000000
                    // set.
                    SessionCode builtCode = (SessionCode) codeBuilder.j();
                    builtCode.getClass();
                    mutableSettings.code = builtCode;
                    mutableSettings.bitField0 |= 4;
                    Settings2 builtSettings = (Settings2) settingsBuilder.j();
                    evk messageBuilderLite = sessionRecordHolder.builder;
                    if (!messageBuilderLite.b.y()) {
                        messageBuilderLite.m();
                    }
                    SettingsRecord mutableRecord = (SettingsRecord) messageBuilderLite.b;
                    builtSettings.getClass();
                    mutableRecord.settings = builtSettings;
                    mutableRecord.bitField0 |= 0x8000000;
                }
                return null;
            case 7:
                // Uses the same listener key, accountHealthListener, that case 8 registers under,
                // passing 28002; case 10 does the same for accountMessagesListener with 28008.
                return ((bjo) target).d(tm.k(bpm.a, "accountHealthListener"), 28002);
            case 8:
                bpe healthCallback = (bpe) accountResult;
                bjo listenerClient = (bjo) target;
                bpl healthApi = bpm.a;
                // The registration is assembled on a request builder from the listener holder, a
                // one-element array holding bou.a, register and unregister operations that both
                // capture target, and 28001. Both listeners attached to the returned task wrap
                // healthCallback with variant 1.
                blk createListenerHolder = listenerClient.b(healthApi, "accountHealthListener");
                bgf listenerAdapter = new bgf(createListenerHolder, 4);
                bpi registerOp = new bpi(target, listenerAdapter, 0);
                bgh unregisterOp = new bgh(target, 8);
                blp requestBuilder = new blp();
                requestBuilder.c = createListenerHolder;
                requestBuilder.d = new bih[]{bou.a};
                requestBuilder.a = registerOp;
                requestBuilder.b = unregisterOp;
                requestBuilder.f = 28001;
                bvl execute = listenerClient.j(requestBuilder.a());
                execute.m(new bpo(healthCallback, 1));
                execute.l(new bpp(healthCallback, 1));
                return execute;
            case 9:
                bpf messagesCallback = (bpf) accountResult;
                bjo listenerClient2 = (bjo) target;
                bpt messagesApi = bpu.a;
                // Same assembly as case 8 for accountMessagesListener, with adapter variant 5,
                // register variant 2, unregister variant 10, code 28007, and variant 0 listeners
                // on the returned task.
                blk createListenerHolder2 = listenerClient2.b(messagesApi, "accountMessagesListener");
                bgf listenerAdapter2 = new bgf(createListenerHolder2, 5, (byte[]) null);
                bpi registerOp2 = new bpi(target, listenerAdapter2, 2);
                bgh unregisterOp2 = new bgh(target, 10);
                blp requestBuilder2 = new blp();
                requestBuilder2.c = createListenerHolder2;
                requestBuilder2.d = new bih[]{bou.b};
                requestBuilder2.a = registerOp2;
                requestBuilder2.b = unregisterOp2;
                requestBuilder2.f = 28007;
                bvl execute2 = listenerClient2.j(requestBuilder2.a());
                execute2.m(new bpo(messagesCallback, 0));
                execute2.l(new bpp(messagesCallback, 0));
                return execute2;
            case 10:
                return ((bjo) target).d(tm.k(bpu.a, "accountMessagesListener"), 28008);
            case 11:
                // Cases 11 and 12 ignore the input and return target as given.
                return target;
            case 12:
                return target;
            case 13:
                ConfigRecord configRecord = (ConfigRecord) accountResult;
                // When ConfigChecker.hasValue accepts the record, its value goes to dxy.h, with
                // DataValue.DEFAULT used when the field is null; otherwise the checker held in
                // target supplies the fallback.
                return ConfigChecker.hasValue(configRecord)
                        ? dxy.h(configRecord.value == null ? DataValue.DEFAULT : configRecord.value)
                        : ((ConfigChecker) target).fallback();
            case 14:
                TokenCache tokenCache = (TokenCache) target;
                // The token and the loaded flag are set before refresh() is called, so the refresh
                // sees the new value; the case returns null.
                tokenCache.value = (String) accountResult;
                tokenCache.loaded = true;
                tokenCache.refresh();
                return null;
            case 15:
                try {
                    // Starts the system binary with the input string as its single argument and
                    // returns the Process. If starting throws IOException, the target's failed
                    // flag is set and null is returned.
                    process = new ProcessBuilder("/system/bin/trigger_perfetto", (String) accountResult).start();
                } catch (IOException unused) {
                    ((PerfettoState) target).failed = true;
                }
                return process;
            case 16:
                bwm response = (bwm) ((ResponseWrapper) accountResult).payload;
                tn.ak(response.a);
                // Only states 1 and 3 count as enabled, and the result is stored in the holder
                // before it is returned; for example, state 3 stores and returns true, while state
                // 2 gives false.
                int state = response.a.a;
                if (state == 1 || state == 3) {
                    enabled = true;
                }
                ((EnabledHolder) target).value.set(Boolean.valueOf(enabled));
                return Boolean.valueOf(enabled);
            case 17:
                return (ServiceState) ((ConcurrentMap) ((Registry) target).entries).get((String) accountResult);
            case 18:
                SettingsMap settingsMap = (SettingsMap) accountResult;
                // Builds a new map with the same keys in which target is removed from every group:
                // the owner is copied only when it differs from target, and each member except
                // target is added. For example, a group owned by "a" with members ["a", "b"] and
                // target "a" comes back with no owner set and members ["b"].
                evi mapBuilder = SettingsMap.DEFAULT.k();
                Iterator iterator = Collections.unmodifiableMap(settingsMap.entries).entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    Group group = (Group) entry.getValue();
                    evi groupBuilder = Group.DEFAULT.k();
                    if (!group.owner.equals(target)) {
                        String owner = group.owner;
                        if (!groupBuilder.b.y()) {
                            groupBuilder.m();
                        }
                        Group mutableGroup = (Group) groupBuilder.b;
                        owner.getClass();
                        mutableGroup.bitField0 |= 1;
                        mutableGroup.owner = owner;
                    }
                    for (String member : (Iterable<String>) group.members) {
                        if (!member.equals(target)) {
                            groupBuilder.q(member);
                        }
                    }
                    mapBuilder.r((String) entry.getKey(), (Group) groupBuilder.j());
                }
                return (SettingsMap) mapBuilder.j();
            case 19:
                SettingsMap settingsMap2 = (SettingsMap) accountResult;
                Group defaultGroup = Group.DEFAULT;
                Map entries = settingsMap2.entries;
                // Returns the member list of the group keyed by target, or the default group's
                // members when the key is absent.
                return (entries.containsKey(target) ? (Group) entries.get(target) : defaultGroup).members;
            default:
                SettingsMap settingsMap3 = (SettingsMap) accountResult;
                // A null target throws here; otherwise returns the owner of the group keyed by
                // target, or the default group's owner when the key is absent.
                target.getClass();
                Map entries2 = settingsMap3.entries;
                return (entries2.containsKey(target) ? (Group) entries2.get(target) : Group.DEFAULT).owner;
        }
    }
}
