/*
 * Keeps a list of per-account VPN states built from a selection model's accounts, and tells
 * registered observers about them. Adding the first listener hooks syncCallback into the model.
 * The callbacks it triggers fetch tokens for two scopes, rebuild accountList through
 * updateAccounts, and set syncInProgress to true before observers hear of it. Read methods map the
 * model's current account to its stored state by name. updateVpnState replaces an entry with a
 * copy that carries new upsell, location and error values. isAllowedAccount combines those values,
 * an eligibility saved in settings and the allowed flag into one yes or no.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;
import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;
import com.google.android.libraries.onegoogle.common.CirclePulseDrawable;

import java.util.Optional;
import java.util.stream.Collectors;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AccountManagerImpl implements AccountController {
    public final Context context;
    public final AccountManager2 backgroundExecutor;
    private final AccountMenuConfig menuConfig;
    private final SelectionHandler selectionHandler;
    public final ConfigProvider accountComponentProvider;
    private final DauLogger tokenFetcher;
    public final PremiumAccountSyncImpl vpnRegistry;
    public final PhosphorAccountSync vpnChecker;
    private final SettingsStore accountPrefs;
    /**
     * Observers notified after each completed sync. A CopyOnWriteArraySet lets them be added or
     * removed while a notification loop iterates over the set.
     */
    public final Set activeListeners;
    /**
     * Per-account states, looked up by account name. updateAccounts replaces the whole list, and
     * updateVpnState edits it entry by entry.
     */
    public final List accountList;
    /**
     * False while a token fetch is pending. The kind 1 CallbackAdapter sets it true once
     * accountList is rebuilt, and the kind 0 callback notifies observers only while it is true.
     */
    public final AtomicBoolean syncInProgress;
    /**
     * Observers notified only when activeListeners is empty at the end of a sync or selection
     * callback.
     */
    public final Set passiveListeners;
    /**
     * Guards setUpListeners. This class sets it once and never clears it.
     */
    private final AtomicBoolean registered;
    public final AccountsObserver syncCallback;
    /**
     * Assigned only in setUpListeners, so a listener must be added before any method that reads it
     * runs.
     */
    public AccountSelectionModel accountStore;
    /**
     * Holds the feature check result from the kind 0 callback on account selection.
     * isAllowedAccount requires it to be true.
     */
    public boolean allowed;
    public static final ClassLogger logger;
    /**
     * Keys for the two token fetches. CallbackAdapter reads the combined result with the same
     * keys: the primary key gives the griffin list and the secondary key gives the unicorn list.
     */
    public static final String primaryScopeKey;
    public static final String secondaryScopeKey;

    static {
        logger = ClassLogger.forClass("com/google/android/apps/privacy/wildlife/account/accountmanager/impl/WildlifeAccountManagerImpl");
        primaryScopeKey = ServiceScopes.forService("hgp");
        secondaryScopeKey = ServiceScopes.forService("uca");
    }

    /**
     * allowed starts true, so an account can pass isAllowedAccount before the first selection
     * callback has run.
     */
    public AccountManagerImpl(Context context, AccountManager2 accountManager2, AccountMenuConfig accountMenuConfig, SelectionHandler selectionHandler, ConfigProvider configProvider, DauLogger dauLogger, PremiumAccountSyncImpl premiumAccountSyncImpl, PhosphorAccountSync phosphorAccountSync, SettingsStore settingsStore) {
        this.activeListeners = new CopyOnWriteArraySet();
        this.accountList = new ArrayList();
        this.syncInProgress = new AtomicBoolean(false);
        this.passiveListeners = new CopyOnWriteArraySet();
        this.registered = new AtomicBoolean(false);
        this.syncCallback = new AccountSyncListener(this);
        this.allowed = true;
        this.context = context;
        this.backgroundExecutor = accountManager2;
        this.menuConfig = accountMenuConfig;
        this.selectionHandler = selectionHandler;
        this.accountComponentProvider = configProvider;
        this.tokenFetcher = dauLogger;
        this.vpnRegistry = premiumAccountSyncImpl;
        this.vpnChecker = phosphorAccountSync;
        this.accountPrefs = settingsStore;
    }

    /**
     * Registers syncCallback on the selection model and adds the selection handler and two
     * observers to the holder. This happens only on the first call, and only while no listener of
     * either kind is present. Both callers hold the instance lock.
     */
    private final void setUpListeners(Context context, ListHolder listHolder) {
        if (this.registered.compareAndSet(false, true) && this.activeListeners.isEmpty() && this.passiveListeners.isEmpty()) {
            (this.accountStore = this.menuConfig.selectionModel).addObserver(this.syncCallback);
            listHolder.add(this.selectionHandler);
            listHolder.add(new MenuContextObserver(context, this.menuConfig));
            listHolder.add(new ControllerObserver(this, 1));
        }
    }

    @Override
    public final AccountState getSelectedAccount() {
        this.isSyncing();
        ReadOnlyList accounts = this.accountStore.getAccounts();
        OwnerAccount selected = (OwnerAccount) this.accountStore.getCurrentAccount();
        if (selected != null) {
            return this.toVpnAccount(selected);
        }
        if (!accounts.isEmpty()) {
            AccountSelectionModel store = this.accountStore;
            OwnerAccount first = (OwnerAccount) accounts.get(0);
            store.selection.select(first);
            return this.toVpnAccount((OwnerAccount) accounts.get(0));
        }
        return null;
    }

    @Override
    public final AsyncResult getVpnStatus(AccountState accountState) {
        if (accountState == null) {
            return FutureUtils.immediate(0);
        }
        if (ConnectionUtils.hasActiveNetwork(this.context)) {
            int locationEligibility = accountState.locationEligibility;
            if (locationEligibility != 0 && locationEligibility != 3 && locationEligibility != 6 && locationEligibility != 5) {
                return FutureUtils.immediate(locationEligibility);
            }
            return AsyncCalls.submitAsync(new AsyncTaskAdapter(this, accountState, 2));
        }
        return FutureUtils.immediate(3);
    }

    @Override
    public final void attachSelectedAccountDisc(HostFragment fragment, SelectedAccountDisc selectedAccountDisc) {
        ThreadChecks.ensureMainThread();
        HostActivity activity = fragment.getHostActivity();
        new WeakReference<>(activity);
        Quad discBinding = new Quad(fragment, this.menuConfig, selectedAccountDisc);
        ThreadChecks.ensureMainThread();
        // Prefer the view lifecycle once the fragment has a view.
        Object lifecycleSource = discBinding.fourth;
        HostFragment bindingFragment = (HostFragment) lifecycleSource;
        if (bindingFragment.view != null) {
            lifecycleSource = bindingFragment.getViewOwner();
        }
        ((HostFragment) discBinding.fourth).requireHost();
        // The binding's fourth slot is read as the fragment, its third as the menu config and its
        // first as the disc view; its second slot is read below as the disc setup.
        Object fragmentObject = discBinding.fourth;
        Object configObject = discBinding.third;
        Object discObject = discBinding.first;
        ThreadChecks.ensureMainThread();
        HostFragment ownerFragment = (HostFragment) fragmentObject;
        FragmentRegistry registry = ownerFragment.getChildRegistry();
        HostActivity ownerActivity = ownerFragment.getHostActivity();
        // The click config is looked up only for fragments that are ComponentHolders; any other
        // fragment gets null.
        DiscClickConfig clickConfig = fragmentObject instanceof ComponentHolder
                ? (DiscClickConfig) EntryPointLookup.get(fragmentObject, DiscEntryPoint.class) : null;
        AccountMenuConfig clickMenuConfig = (AccountMenuConfig) configObject;
        Quad clickBinding = new Quad(registry, clickMenuConfig, ownerActivity, clickConfig);
        View discView = (View) discObject;
        DiscClickBinder clickBinder = new DiscClickBinder(discView, clickBinding, clickMenuConfig);
        AccountMenuConfig bindingConfig = (AccountMenuConfig) discBinding.third;
        MenuSettings menuSettings = bindingConfig.features.menuSettings;
        DataState.of(bindingConfig.discConfig);
        Object setupObject = discBinding.second;
        DiscSetup setup = (DiscSetup) setupObject;
        SelectedAccountDisc disc = setup.disc;
        AccountMenuConfig discConfig = setup.menuConfig;
        // From here on, the setup's own menu config drives the avatar, the visual elements and the
        // features.
        disc.menuConfig = discConfig;
        discConfig.visualElements.bind(disc, 75245);
        // Clears any earlier binding and text before the new avatar retriever and visual elements
        // are set.
        disc.particleDisc.unbind();
        disc.particleDisc.clearText();
        disc.particleDisc.setAvatarRetriever(discConfig.avatarRetriever, discConfig.discObserver);
        disc.particleDisc.setVisualElements(discConfig.visualElements);
        disc.getResources().getDimensionPixelSize(R.dimen.selected_account_disc_size);
        disc.particleDisc.getDiscSize();
        DataState capabilities = discConfig.features.accountCapabilities;
        ReadOnlyListBuilder decorations = new ReadOnlyListBuilder();
        AccountsObserver featureObserver = discConfig.features.featureObserver;
        Context context = AccountsObserver.wrapContext(disc.getContext());
        FallbackAvatars fallbackAvatars = discConfig.features.fallbackAvatars;
        AccountsObserver discObserver = discConfig.discObserver;
        ExecutorService executor = discConfig.executor;
        ReadOnlyList initialDecorations;
        if (disc.particleDisc.decorations != null) {
            initialDecorations = RegularReadOnlyList.EMPTY;
        } else {
            initialDecorations = RegularReadOnlyList.EMPTY;
        }
        decorations.addAll(initialDecorations);
        DataState pulseFeature = discConfig.features.pulseFeature;
        if (pulseFeature.isPresent()) {
            PulseSettings pulseSettings = (PulseSettings) pulseFeature.get();
            PulseDecoration pulse = new PulseDecoration(context, (LifecycleHost) lifecycleSource, pulseSettings);
            int size;
            // The pulse takes the badge's inner height when the badge is shown; otherwise it takes
            // the disc size, widened when a ring is drawn. For example, a visible badge 48 px tall
            // with 4 px top and bottom padding gives a 40 px pulse.
            if (disc.badgeView.getVisibility() == View.VISIBLE) {
                size = disc.badgeView.getHeight() - disc.badgeView.getPaddingTop() - disc.badgeView.getPaddingBottom();
            } else {
                AccountParticleDisc particleDisc = disc.particleDisc;
                size = particleDisc.m.hasRing() ? particleDisc.d.withRing(particleDisc.getDiscSize()) : particleDisc.getDiscSize();
            }
            CirclePulseDrawable drawable = (CirclePulseDrawable) pulse.drawableHolder.drawable;
            drawable.size = size;
            drawable.applySize();
            pulse.sized = true;
            DataState pulseConfig = discConfig.features.pulseConfig;
            AccountSelectionModel selectionModel = discConfig.selectionModel;
            ((LifecycleHost) lifecycleSource).getLifecycle().addObserver(new PulseSelectionObserver(selectionModel, pulse));
            decorations.add(pulse);
        }
        DataState badgeFeature = discConfig.features.badgeFeature;
        if (badgeFeature.isPresent()) {
            Object badgeObject = badgeFeature.get();
            MenuCallback menuCallback = new MenuCallback(discConfig, 3);
            BadgeFeature badge = (BadgeFeature) badgeObject;
            DataState badgeOptions = badge.options;
            // The badge decoration is created and bound to the feature's current state. It is
            // added to the list before the feature's own lifecycle observer is registered.
            badge.decoration = new BadgeDecoration(context, menuCallback, (LifecycleHost) lifecycleSource, badgeOptions);
            badge.decoration.bind(badge.state);
            decorations.add(badge.decoration);
            LifecycleListener badgeObserver = ((BadgeFeature) badgeFeature.get()).lifecycleObserver;
            ((LifecycleHost) lifecycleSource).getLifecycle().addObserver(badgeObserver);
        }
        ReadOnlyList builtDecorations = decorations.build();
        // An adapter is installed only for a non-empty decoration list; without pulse or badge, no
        // adapter is set here.
        if (!builtDecorations.isEmpty()) {
            disc.decorationAdapter = new DecorationAdapter(builtDecorations, (LifecycleHost) lifecycleSource);
            disc.particleDisc.setDecorationAdapter(disc.decorationAdapter);
        }
        View.OnAttachStateChangeListener listener = new DiscAttachListener(setupObject, 3);
        View.OnAttachStateChangeListener secondListener = new DiscAttachListener(setupObject, 4);
        setup.disc.addOnAttachStateChangeListener(listener);
        setup.disc.addOnAttachStateChangeListener(secondListener);
        View attachedView = setup.disc;
        int[] stateIds = ViewSupport.STATE_IDS;
        // Android does not call onViewAttachedToWindow for a view that is already attached, so in
        // that case both listeners are invoked by hand.
        if (attachedView.isAttachedToWindow()) {
            listener.onViewAttachedToWindow(setup.disc);
            secondListener.onViewAttachedToWindow(setup.disc);
        }
        // The activation and deactivation handlers are built on the disc binding and set before
        // the binder's attach listener is added.
        clickBinder.activationHandler = new BindingTask(discBinding, 7);
        clickBinder.deactivationHandler = new MenuCallback(discBinding, 4);
        ThreadChecks.ensureMainThread();
        ClickBinderState binderState = new ClickBinderState(clickBinder);
        View.OnAttachStateChangeListener binderListener = new BinderAttachListener(clickBinder, binderState, 0);
        clickBinder.view.addOnAttachStateChangeListener(binderListener);
        // Same already-attached case as above, here for the binder's listener.
        if (clickBinder.view.isAttachedToWindow()) {
            binderListener.onViewAttachedToWindow(clickBinder.view);
        }
        // The view's enabled state is taken from the binder's source at bind time.
        clickBinder.view.setEnabled(clickBinder.enabledSource.isEnabled());
        Quad clickTarget = clickBinder.binding;
        if (clickTarget.third != null) {
            Boolean.valueOf(false).getClass();
        }
        Object activityObject = clickTarget.fourth;
        Object targetConfig = clickTarget.second;
        FragmentRegistry targetRegistry = (FragmentRegistry) clickTarget.first;
        AccountMenuConfig openerConfig = (AccountMenuConfig) targetConfig;
        HostActivity targetActivity = (HostActivity) activityObject;
        // The menu opener is built from the registry, menu config and activity packed into the
        // click binding. The click listener passes clicks to it through the binder.
        MenuOpener menuOpener = new MenuOpener(targetRegistry, openerConfig, targetActivity);
        clickBinder.view.setOnClickListener(new ClickAction(clickBinder, menuOpener, 2));
    }

    @Override
    public final void addListener(Context context, ListHolder listHolder, AccountObserver accountObserver) {
        synchronized (this) {
            this.setUpListeners(context, listHolder);
            this.activeListeners.add(accountObserver);
            if (this.accountStore.getCurrentAccount() != null) {
                this.notifyAccountChanged((OwnerAccount) this.accountStore.getCurrentAccount());
            }
            return;
        }
    }

    @Override
    public final void addPassiveListener(Context context, ListHolder listHolder, AccountObserver accountObserver) {
        synchronized (this) {
            this.setUpListeners(context, listHolder);
            this.passiveListeners.add(accountObserver);
            return;
        }
    }

    @Override
    public final void removeListener(AccountObserver accountObserver) {
        synchronized (this) {
            if (!this.activeListeners.remove(accountObserver)) {
                this.passiveListeners.remove(accountObserver);
            }
            if (this.activeListeners.isEmpty() && this.passiveListeners.isEmpty()) {
                this.accountStore.removeObserver(this.syncCallback);
            }
            return;
        }
    }

    @Override
    public final void updateErrorState(int vpnErrorState) {
        AccountState accountState = this.getSelectedAccount();
        if (accountState != null) {
            this.updateVpnState(accountState, accountState.upsellEligibility, accountState.locationEligibility, vpnErrorState);
        }
    }

    @Override
    public final boolean isSyncing() {
        return this.syncInProgress.get();
    }

    @Override
    public final boolean isAllowedAccount(AccountState accountState) {
        int locationEligibility;
        if (accountState != null) {
            locationEligibility = accountState.locationEligibility;
            // An unset eligibility of 0 falls back to the value saved in settings.
            if (locationEligibility == 0) {
                // A stored eligibility only applies to the account it was saved for.
                SettingsStore prefs = this.accountPrefs;
                String name = accountState.accountName;
                if (prefs.getAccountHash() == name.hashCode()) {
                    locationEligibility = this.accountPrefs.getLocationEligibility();
                    // A saved value other than 0 or 6 is adopted and also written into
                    // accountList. For example, a saved 100 under this account's hash is stored
                    // and then passes the eligibility test, while a saved 6 leaves the value at 0.
                    if (locationEligibility != 0 && locationEligibility != 6) {
                        this.updateVpnState(accountState, accountState.upsellEligibility, locationEligibility, accountState.vpnErrorState);
                    } else {
                        locationEligibility = 0;
                    }
                } else {
                    locationEligibility = 0;
                }
            }
        } else {
            locationEligibility = 0;
        }
        boolean allowedAccount;
        if (accountState != null && accountState.unicornState == 3 && !accountState.griffin && (locationEligibility == 100 || locationEligibility == 0)) {
            int errorState = accountState.vpnErrorState;
            allowedAccount = errorState != 4 && errorState != 5 && errorState != 6 && this.allowed;
        } else {
            allowedAccount = false;
        }
        BaseLogger baseLogger = logger;
        ((LogApi) ((LogApi) baseLogger.atInfo())
                .withLogSite("com/google/android/apps/privacy/wildlife/account/accountmanager/impl/WildlifeAccountManagerImpl",
                "isAllowedAccount", 595, "WildlifeAccountManagerImpl.java")).log(allowedAccount, this.allowed);
        if (accountState != null) {
            LogApi logApi = (LogApi) ((LogApi) baseLogger.atInfo())
                    .withLogSite("com/google/android/apps/privacy/wildlife/account/accountmanager/impl/WildlifeAccountManagerImpl",
                    "isAllowedAccount", 598, "WildlifeAccountManagerImpl.java");
            // The logged unicorn flag is true whenever unicornState is anything but 3.
            boolean isUnicorn = accountState.unicornState != 3;
            boolean isGriffin = accountState.griffin;
            logApi.log("selectedAccount, isUnicorn %b, isGriffin %b, location Eligibility %d, VPN errorState %d", isUnicorn, isGriffin, locationEligibility,
                    accountState.vpnErrorState);
        }
        return allowedAccount;
    }

    @Override
    public final boolean isCurrentAccountAllowed() {
        return this.isAllowedAccount(this.getSelectedAccount());
    }

    /**
     * Returns null for a null account or for a name not in accountList.
     */
    public final AccountState toVpnAccount(OwnerAccount account) {
        if (account == null) {
            return null;
        }
        return (AccountState) this.findAccountByName(account.accountName).orElse(null);
    }

    public final AsyncResult fetchAccountTokens() {
        // Clears the sync flag, so isSyncing reports false until the combined token result has
        // rebuilt accountList.
        this.syncInProgress.set(false);
        AsyncResult primaryTokens = this.tokenFetcher.fetch(new String[]{primaryScopeKey});
        AsyncResult secondaryTokens = this.tokenFetcher.fetch(new String[]{secondaryScopeKey});
        // The combiner runs on backgroundExecutor once both fetches succeed. CallbackAdapter reads
        // its map by scope key.
        return FutureUtils.whenAllSucceed(primaryTokens, secondaryTokens)
                .call(new TokenResultsCombiner(primaryTokens, secondaryTokens, 0), this.backgroundExecutor);
    }

    public final Optional findAccountByName(String accountName) {
        // Returns the first entry the matcher accepts for this name, so with duplicate names the
        // earliest entry wins.
        return this.accountList.stream().filter(new AccountMatcher(accountName, 3)).findFirst();
    }

    public final void notifyAccountChanged(OwnerAccount account) {
        if (account == null) {
            return;
        }
        // Does nothing for a null account or one without a stored state. Otherwise the stored
        // state goes to an AccountConsumer built on this manager.
        this.findAccountByName(account.accountName).ifPresent(new AccountConsumer(this, 3));
    }

    public final void updateAccounts(ReadOnlyList accounts, List griffinAccounts, List unicornAccounts) {
        // Each model account becomes a fresh state through VpnAccountMapper, so values held by
        // earlier entries are not copied over.
        List mapped = (List) accounts.stream().map(new VpnAccountMapper(griffinAccounts, unicornAccounts))
                .collect(Collectors.toCollection(new CollectionSupplier(1)));
        // The list is cleared only after mapping finishes, so a failure during mapping leaves the
        // old list in place.
        this.accountList.clear();
        this.accountList.addAll(mapped);
    }

    /**
     * Builds a full copy with the given upsell, location and error state. The first
     * matching entry is passed with the list to the consumer, then the copy is appended at the
     * end. Synchronized on this, like the listener methods.
     */
    public final void updateVpnState(AccountState accountState, int upsellEligibility, int locationEligibility, int vpnErrorState) {
        synchronized (this) {
            // Every field except the three passed in is copied, so the copy keeps the account name
            // that findAccountByName matches on.
            AccountStateBuilder builder = AccountState.builder();
            builder.setAccountName(accountState.accountName);
            builder.displayName = accountState.displayName;
            builder.accountId = accountState.accountId;
            builder.givenName = accountState.givenName;
            builder.familyName = accountState.familyName;
            builder.setManagedAccount(accountState.managedAccount);
            builder.setHasMetadata(accountState.hasMetadata);
            builder.setAvatar(accountState.avatar);
            builder.setUnicornState(accountState.unicornState);
            builder.profileId = accountState.profileId;
            builder.setGriffin(accountState.griffin);
            builder.setUpsellEligibility(upsellEligibility);
            builder.setLocationEligibility(locationEligibility);
            builder.setVpnErrorState(vpnErrorState);
            AccountState updated = builder.build();
            Optional existing = this.accountList.stream().filter(new AccountMatcher(accountState, 1)).findFirst();
            existing.ifPresent(new AccountConsumer(this.accountList, 2));
            this.accountList.add(updated);
            return;
        }
    }
}
