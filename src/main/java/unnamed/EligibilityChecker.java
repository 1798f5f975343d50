package unnamed;

/** Whether the account's stored location eligibility allows the VPN. */
public final class EligibilityChecker {
    private final SettingsStore store;

    public EligibilityChecker(SettingsStore store) {
        this.store = store;
    }

    /** Statuses 0 (unknown), 3, 5 and 6 are not eligible, as the account sync reads them. */
    public final boolean isEligible() {
        int status = store.getSessionEligibility();
        return status != 3 && status != 5 && status != 0 && status != 6;
    }
}
