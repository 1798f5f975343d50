package unnamed;

/**
 * The VPN's view of one account: its identity from the device, and the upsell, location and error
 * states the eligibility checks found. The eligibility caches also keep a session id (the account
 * name) with a status in it. Immutable; copies are made through {@link #builder()}.
 */
public final class AccountState {
    public final String accountName;
    /** The eligibility caches key their entries by this; it is the account name. */
    public final String sessionId;
    public final String displayName;
    public final String accountId;
    public final String givenName;
    public final String familyName;
    public final boolean managedAccount;
    public final boolean hasMetadata;
    public final Object avatar;
    public final int unicornState;
    public final String profileId;
    public final boolean griffin;
    public final int upsellEligibility;
    public final int locationEligibility;
    public final int vpnErrorState;
    public final int eligibility;
    public final int status;
    /** The onboarding reads the error state under this name. */
    public final int networkStatus;
    /** The onboarding reads the location eligibility under this name. */
    public final int accountStatus;

    AccountState(AccountStateBuilder b) {
        this.accountName = b.accountName;
        this.sessionId = b.accountName;
        this.displayName = b.displayName;
        this.accountId = b.accountId;
        this.givenName = b.givenName;
        this.familyName = b.familyName;
        this.managedAccount = b.managedAccount;
        this.hasMetadata = b.hasMetadata;
        this.avatar = b.avatar;
        this.unicornState = b.unicornState;
        this.profileId = b.profileId;
        this.griffin = b.griffin;
        this.upsellEligibility = b.upsellEligibility;
        this.locationEligibility = b.locationEligibility;
        this.vpnErrorState = b.vpnErrorState;
        this.eligibility = b.status;
        this.status = b.status;
        this.networkStatus = b.vpnErrorState;
        this.accountStatus = b.locationEligibility;
    }

    public static AccountStateBuilder builder() {
        return new AccountStateBuilder();
    }

    @Override
    public String toString() {
        return "AccountState{" + accountName + ", unicorn " + unicornState + ", griffin " + griffin
                + ", upsell " + upsellEligibility + ", location " + locationEligibility + ", error "
                + vpnErrorState + "}";
    }
}
