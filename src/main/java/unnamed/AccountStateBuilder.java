/*
 * Collects an AccountState's fields through chained setters that each return this, then passes
 * itself to the AccountState constructor, which copies every field. That constructor derives the
 * aliases: the session id from the account name, and both eligibility and status from one value.
 * Only the account name is required; unset numbers stay 0, booleans false and references null.
 */
package unnamed;

/** Builder of {@link AccountState}. */
public final class AccountStateBuilder {
    String accountName;
    public String displayName;
    public String accountId;
    public String givenName;
    public String familyName;
    boolean managedAccount;
    boolean hasMetadata;
    Object avatar;
    int unicornState;
    public String profileId;
    boolean griffin;
    int upsellEligibility;
    int locationEligibility;
    int vpnErrorState;
    /**
     * Backs both the eligibility and the status field of the built state. setEligibility and
     * setEligibilityStatus both write it, so whichever is called last wins.
     */
    int status;

    public AccountStateBuilder setAccountName(String name) {
        this.accountName = name;
        return this;
    }

    /** The caches key by account name, so the session id is the account name. */
    public AccountStateBuilder setSessionId(String sessionId) {
        // Writes accountName, so a later setAccountName or setSessionId replaces the value from
        // this call.
        return setAccountName(sessionId);
    }

    public AccountStateBuilder setManagedAccount(boolean managed) {
        this.managedAccount = managed;
        return this;
    }

    public AccountStateBuilder setHasMetadata(boolean hasMetadata) {
        this.hasMetadata = hasMetadata;
        return this;
    }

    public AccountStateBuilder setAvatar(Object avatar) {
        this.avatar = avatar;
        return this;
    }

    public AccountStateBuilder setUnicornState(int state) {
        this.unicornState = state;
        return this;
    }

    public AccountStateBuilder setGriffin(boolean griffin) {
        this.griffin = griffin;
        return this;
    }

    public AccountStateBuilder setUpsellEligibility(int n) {
        this.upsellEligibility = n;
        return this;
    }

    public AccountStateBuilder setLocationEligibility(int n) {
        this.locationEligibility = n;
        return this;
    }

    public AccountStateBuilder setVpnErrorState(int n) {
        this.vpnErrorState = n;
        return this;
    }

    public AccountStateBuilder setEligibility(int n) {
        this.status = n;
        return this;
    }

    public AccountStateBuilder setEligibilityStatus(int n) {
        this.status = n;
        return this;
    }

    public AccountState build() {
        // A builder given only, say, a session id passes this check, because setSessionId sets the
        // account name.
        if (accountName == null) {
            throw new IllegalStateException("Missing required property: accountName");
        }
        // The state copies the values into its own final fields, so changing this builder after
        // build leaves that state unchanged.
        return new AccountState(this);
    }
}
