/*
 * Receives the outcome of an asynchronous account check and turns it into a status for a
 * VpnConnectionListener: kind 0 serves PremiumAccountSyncImpl, and any other kind serves
 * PhosphorAccountSync. On failure it raises the owner's counter and reruns the check through the
 * owner until the counter reaches its limit, then maps the error to a status, reports it, and
 * resets the counter. On a reply it maps the reply code to a status, reports it, resets the
 * counter, and stores the result on the owner.
 */
package unnamed;

public final class EligibilityCallback implements eor {
    private final int kind;
    final Object callback;
    /**
     * The account string is passed back to the owner on each rerun and saved with the result, so
     * reruns and stored records stay tied to the same account.
     */
    final String account;
    final Object owner;

    public EligibilityCallback(Object owner, VpnConnectionListener callback, String account, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.account = account;
        this.owner = owner;
    }

    @Override
    public final void a(Throwable error) {
        int kind = this.kind;
        // Starts at 6, which is what a deadline-exceeded error reports on either path, because
        // neither branch reassigns it in that case.
        int status = 6;
        if (kind != 0) {
            ((efu) ((efu) ((efu) PhosphorAccountSync.LOG.c()).g(error))
                    .h(
                            "com/google/android/apps/privacy/wildlife/account/accountsync/phosphoraccountsync/impl/PhosphorAccountSyncImpl$2",
                            "onFailure",
                            204,
                            "PhosphorAccountSyncImpl.java"
                    ))
                    .r(
                            "Query Phosphor eligibility error. %d",
                            ((PhosphorAccountSync) owner).failureCount++
                    );
            // The counter was incremented as an argument of the log call above, so the check sees
            // the new count while the log shows the old one; with failureLimit 3, the first two
            // failures rerun the check and the third reports.
            PhosphorAccountSync phosphorOwner = (PhosphorAccountSync) owner;
            if (phosphorOwner.failureCount >= phosphorOwner.failureLimit) {
                // Only fgt errors carry a code: deadline exceeded keeps 6, unauthenticated gives
                // 5, and any other code or error type gives 3. The status is then reported, saved,
                // and the counter cleared.
                if (error instanceof fgt) {
                    fgo code = ((fgt) error).a.n;
                    if (code == fgo.DEADLINE_EXCEEDED) {
                        ((efu) ((efu) PhosphorAccountSync.LOG.b())
                                .h(
                                        "com/google/android/apps/privacy/wildlife/account/accountsync/phosphoraccountsync/impl/PhosphorAccountSyncImpl$2",
                                        "onFailure",
                                        214,
                                        "PhosphorAccountSyncImpl.java"
                                ))
                                .p("Phosphor Location Eligibility API deadline exceeded.");
                    } else if (code == fgo.UNAUTHENTICATED) {
                        ((efu) ((efu) PhosphorAccountSync.LOG.b())
                                .h(
                                        "com/google/android/apps/privacy/wildlife/account/accountsync/phosphoraccountsync/impl/PhosphorAccountSyncImpl$2",
                                        "onFailure",
                                        217,
                                        "PhosphorAccountSyncImpl.java"
                                ))
                                .p("The account auth token is invalid.");
                        status = 5;
                    } else {
                        status = 3;
                    }
                } else {
                    status = 3;
                }
                ((VpnConnectionListener) callback).onStatus(status);
                ((PhosphorAccountSync) owner).saveSession(account, status);
                ((PhosphorAccountSync) owner).failureCount = 0L;
                return;
            }
            // Below the limit the check reruns, with forceRefresh true only for an unauthenticated
            // error; that flag reaches TokenFetcher's token request.
            boolean retry = error instanceof fgt
                    && ((fgt) error).a.n == fgo.UNAUTHENTICATED;
            phosphorOwner.checkLocationEligibility(
                    account,
                    retry,
                    (VpnConnectionListener) callback
            );
            return;
        }
        ((efu) ((efu) ((efu) PremiumAccountSyncImpl.logger.c()).g(error))
                .h(
                        "com/google/android/apps/privacy/wildlife/account/accountsync/premiumaccountsync/impl/PremiumAccountSyncImpl$2",
                        "onFailure",
                        176,
                        "PremiumAccountSyncImpl.java"
                ))
                .r(
                        "GetPremiumUpsellBenefitEligibility error. %d",
                        ((PremiumAccountSyncImpl) owner).cacheTimestamp++
                );
        // The premium path counts in cacheTimestamp and uses lastCheckTime as its limit, again
        // incrementing through the log argument.
        PremiumAccountSyncImpl premiumOwner = (PremiumAccountSyncImpl) owner;
        if (premiumOwner.cacheTimestamp >= premiumOwner.lastCheckTime) {
            // The mapping here differs: unauthenticated gives 5, deadline exceeded keeps 6, and
            // other codes or error types give -1, reported through onError.
            if (error instanceof fgt) {
                fgo code = ((fgt) error).a.n;
                if (code == fgo.UNAUTHENTICATED) {
                    ((efu) ((efu) PremiumAccountSyncImpl.logger.b())
                            .h(
                                    "com/google/android/apps/privacy/wildlife/account/accountsync/premiumaccountsync/impl/PremiumAccountSyncImpl$2",
                                    "onFailure",
                                    184,
                                    "PremiumAccountSyncImpl.java"
                            ))
                            .p("The account auth token is invalid.");
                    status = 5;
                } else if (code == fgo.DEADLINE_EXCEEDED) {
                    ((efu) ((efu) PremiumAccountSyncImpl.logger.b())
                            .h(
                                    "com/google/android/apps/privacy/wildlife/account/accountsync/premiumaccountsync/impl/PremiumAccountSyncImpl$2",
                                    "onFailure",
                                    187,
                                    "PremiumAccountSyncImpl.java"
                            ))
                            .p("GetPremiumUpsellBenefitEligibility API deadline exceeded.");
                } else {
                    status = -1;
                }
            } else {
                status = -1;
            }
            ((VpnConnectionListener) callback).onError(status);
            premiumOwner.cacheTimestamp = 0L;
            return;
        }
        // Below the limit, the premium check is rerun for the same account and listener without
        // changing any other state.
        premiumOwner.checkPremiumStatusOnAccount(
                account,
                (VpnConnectionListener) callback
        );
    }

    @Override
    public final void b(Object response) {
        int kind = this.kind;
        int status = 0;
        if (kind != 0) {
            // An eligible reply reports 100; otherwise codes 0, 1 and 2 pass through as the status
            // and any other code becomes 3. For example, code 2 reports 2 and code 7 reports 3.
            PhosphorResponse phosphorResponse = (PhosphorResponse) response;
            if (phosphorResponse.eligible) {
                status = 100;
                ((VpnConnectionListener) callback).onStatus(100);
            } else {
                int reason = phosphorResponse.code;
                if (reason != 0) {
                    if (reason != 1) {
                        if (reason != 2) {
                            status = 3;
                        } else {
                            status = 2;
                        }
                    } else {
                        status = 1;
                    }
                }
                ((VpnConnectionListener) callback).onStatus(status);
            }
            ((PhosphorAccountSync) owner).saveSession(account, status);
            ((PhosphorAccountSync) owner).failureCount = 0L;
            return;
        }
        // Premium codes 0 to 3 pass through unchanged and anything else becomes -1; the status
        // goes to onError even on this success path.
        int level = ((CodeRecord) response).code_;
        if (level != 0) {
            if (level != 1) {
                if (level != 2) {
                    if (level != 3) {
                        status = -1;
                    } else {
                        status = 3;
                    }
                } else {
                    status = 2;
                }
            } else {
                status = 1;
            }
        }
        ((VpnConnectionListener) callback).onError(status);
        PremiumAccountSyncImpl premiumOwner = (PremiumAccountSyncImpl) owner;
        premiumOwner.cacheTimestamp = 0L;
        String accountName = account;
        // The result is stored on the owner, with the account as session id, after the counter
        // reset, replacing any earlier state.
        AccountState state = AccountState.builder()
                .setSessionId(accountName)
                .setEligibilityStatus(status)
                .build();
        premiumOwner.cachedStatus.set(state);
    }
}
