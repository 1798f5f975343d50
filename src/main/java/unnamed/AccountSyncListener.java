/*
 * Observes the selection model on behalf of the account manager and turns its events into
 * asynchronous work whose results land on the manager's background executor. An account-list
 * refresh fetches tokens and hands the result and the list to CallbackAdapter kind 1. A selection
 * resolves a feature flag and hands it to kind 0, which sets the manager's allowed flag.
 */
package unnamed;

public final class AccountSyncListener extends AccountsObserver {
    public final AccountManagerImpl accountManager;

    public AccountSyncListener(AccountManagerImpl accountManagerImpl) {
        super(null, null, null);
        this.accountManager = accountManagerImpl;
    }

    @Override
    public final void refreshAccounts(ReadOnlyList accounts) {
        int size = ((RegularReadOnlyList) accounts).size;
        FutureUtils.addCallback(this.accountManager.fetchAccountTokens(), new CallbackAdapter(this, accounts, 1),
                this.accountManager.backgroundExecutor);
    }

    @Override
    public final void syncAccountTokens() {
        FutureUtils.addCallback(this.accountManager.fetchAccountTokens(), new ResultCallback(this, 1),
                this.accountManager.backgroundExecutor);
    }

    @Override
    public final void onAccountSelected(Object object) {
        OwnerAccount account = (OwnerAccount) object;
        PhenotypeConfig phenotypeConfig = (PhenotypeConfig) this.accountManager.accountComponentProvider.get();
        AsyncResult listenableFuture;
        // Only the first selection loads the config. Later selections query the flag directly if
        // the config failed, and report true otherwise.
        if (phenotypeConfig.loaded.compareAndSet(false, true)) {
            listenableFuture = FutureTransforms.transform(ChainableFuture.from(phenotypeConfig.configLoader.load()),
                    new AccountSyncFunction(phenotypeConfig, 2), phenotypeConfig.executor);
        } else if (phenotypeConfig.failed.get()) {
            boolean pixelVpnFeature = ((WildlifeFlagsFactory) phenotypeConfig.contextProvider).createFlags().isPixelVpnFeature();
            LogApi logApi = (LogApi) ((LogApi) PhenotypeConfig.logger.atInfo())
                    .withLogSite("com/google/android/apps/privacy/wildlife/phenotype/PhenotypeHelperImpl",
                    "isPixelVpnFeatureDevice", 785, "PhenotypeHelperImpl.java");
            Boolean queried = pixelVpnFeature;
            logApi.log("pixelVpnFeature queried %b", queried);
            listenableFuture = FutureUtils.immediate(queried);
        } else {
            listenableFuture = FutureUtils.immediate(true);
        }
        FutureUtils.addCallback(listenableFuture, new CallbackAdapter(this, account, 0), this.accountManager.backgroundExecutor);
    }
}
