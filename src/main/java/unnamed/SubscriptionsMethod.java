/*
 * Describes one method of the subscriptions service as a MethodInfo: each constructor overload
 * joins a fixed method name onto SubscriptionsService.SERVICE_NAME_PREFIX and gives it a
 * single-scope ScopeSet. The static type of the second argument picks the overload, so a null cast
 * such as (int[]) null selects the name. getFullMethodName and toString return that name, and
 * getOauth2Scopes falls back to the service's shared scopes when the method's own set is empty.
 * SubscriptionsService creates one instance per method, each with its own variant number from 0 to
 * 12.
 */
package unnamed;

import java.util.Set;

final class SubscriptionsMethod implements MethodInfo {
    /**
     * Number given by SubscriptionsService, 0 to 12 there; every switch on it returns the same
     * value in each branch.
     */
    private final int variant;
    /**
     * Built once in the constructor; SERVICE_NAME_PREFIX must already be initialized at that
     * point.
     */
    private final FullName fullMethodName;
    /**
     * One scope per method, the same scope in every constructor.
     */
    private final ScopeSet oauth2Scopes;

    /**
     * Used for GENERATE_PROMO_CODE with variant 1 and a null byte[] argument.
     */
    public SubscriptionsMethod(int i, byte[] bArr) {
        this.variant = i;
        FullName fullName = SubscriptionsService.SERVICE_NAME_PREFIX;
        FullName fullName2 = new FullName("GeneratePromoCode");
        FullName join = FullName.join(fullName, fullName2);
        this.fullMethodName = join;
        this.oauth2Scopes = new SingletonScopeSet("https://www.googleapis.com/auth/subscriptions");
    }

    @Override
    public final FullName getFullMethodName() {
        // The switch has no cases, so every variant returns the name fixed at construction.
        switch (this.variant) {
        }
        return this.fullMethodName;
    }

    @Override
    public final Set getOauth2Scopes() {
        switch (this.variant) {
            case 0:
                // The fallback reads SubscriptionsService.INSTANCE at call time, not at
                // construction, so it works even though the method constants are created before
                // INSTANCE.
                return this.oauth2Scopes.isEmpty() ? SubscriptionsService.INSTANCE.OAUTH2_SCOPES : this.oauth2Scopes;
            case 10:
                return this.oauth2Scopes.isEmpty() ? SubscriptionsService.INSTANCE.OAUTH2_SCOPES : this.oauth2Scopes;
            case 11:
                return this.oauth2Scopes.isEmpty() ? SubscriptionsService.INSTANCE.OAUTH2_SCOPES : this.oauth2Scopes;
            case 1:
                return this.oauth2Scopes.isEmpty() ? SubscriptionsService.INSTANCE.OAUTH2_SCOPES : this.oauth2Scopes;
            case 2:
                return this.oauth2Scopes.isEmpty() ? SubscriptionsService.INSTANCE.OAUTH2_SCOPES : this.oauth2Scopes;
            case 3:
                return this.oauth2Scopes.isEmpty() ? SubscriptionsService.INSTANCE.OAUTH2_SCOPES : this.oauth2Scopes;
            case 4:
                return this.oauth2Scopes.isEmpty() ? SubscriptionsService.INSTANCE.OAUTH2_SCOPES : this.oauth2Scopes;
            case 5:
                return this.oauth2Scopes.isEmpty() ? SubscriptionsService.INSTANCE.OAUTH2_SCOPES : this.oauth2Scopes;
            case 6:
                return this.oauth2Scopes.isEmpty() ? SubscriptionsService.INSTANCE.OAUTH2_SCOPES : this.oauth2Scopes;
            case 7:
                return this.oauth2Scopes.isEmpty() ? SubscriptionsService.INSTANCE.OAUTH2_SCOPES : this.oauth2Scopes;
            case 8:
                return this.oauth2Scopes.isEmpty() ? SubscriptionsService.INSTANCE.OAUTH2_SCOPES : this.oauth2Scopes;
            case 9:
                return this.oauth2Scopes.isEmpty() ? SubscriptionsService.INSTANCE.OAUTH2_SCOPES : this.oauth2Scopes;
            default:
                // Variant 12, GET_PARTNER_EFT_ELIGIBILITY, has no case of its own and arrives
                // here, with the same result.
                return this.oauth2Scopes.isEmpty() ? SubscriptionsService.INSTANCE.OAUTH2_SCOPES : this.oauth2Scopes;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // Every branch returns the full name's value, so logging or printing a method shows its
        // full name.
        switch (this.variant) {
            case 0:
                return this.fullMethodName.value;
            case 10:
                return this.fullMethodName.value;
            case 11:
                return this.fullMethodName.value;
            case 1:
                return this.fullMethodName.value;
            case 2:
                return this.fullMethodName.value;
            case 3:
                return this.fullMethodName.value;
            case 4:
                return this.fullMethodName.value;
            case 5:
                return this.fullMethodName.value;
            case 6:
                return this.fullMethodName.value;
            case 7:
                return this.fullMethodName.value;
            case 8:
                return this.fullMethodName.value;
            case 9:
                return this.fullMethodName.value;
            default:
                return this.fullMethodName.value;
        }
    }

    /**
     * The only overload without an array argument; used for LIST_PROMO_CODES_FOR_USER with variant
     * 0.
     */
    public SubscriptionsMethod(int i) {
        this.variant = i;
        FullName fullName = SubscriptionsService.SERVICE_NAME_PREFIX;
        FullName fullName2 = new FullName("ListPromoCodesForUser");
        FullName join = FullName.join(fullName, fullName2);
        this.fullMethodName = join;
        this.oauth2Scopes = new SingletonScopeSet("https://www.googleapis.com/auth/subscriptions");
    }

    /**
     * Selected by a char[] argument; used for GET_PREMIUM_UPSELL_BENEFIT_ELIGIBILITY, variant 2.
     */
    public SubscriptionsMethod(int i, char[] cArr) {
        this.variant = i;
        FullName fullName = SubscriptionsService.SERVICE_NAME_PREFIX;
        FullName fullName2 = new FullName("GetPremiumUpsellBenefitEligibility");
        FullName join = FullName.join(fullName, fullName2);
        this.fullMethodName = join;
        this.oauth2Scopes = new SingletonScopeSet("https://www.googleapis.com/auth/subscriptions");
    }

    /**
     * Selected by a short[] argument; used for GET_INCENTIVE_ELIGIBILITY, variant 3.
     */
    public SubscriptionsMethod(int i, short[] sArr) {
        this.variant = i;
        FullName fullName = SubscriptionsService.SERVICE_NAME_PREFIX;
        FullName fullName2 = new FullName("GetIncentiveEligibility");
        FullName join = FullName.join(fullName, fullName2);
        this.fullMethodName = join;
        this.oauth2Scopes = new SingletonScopeSet("https://www.googleapis.com/auth/subscriptions");
    }

    /**
     * Example: new SubscriptionsMethod(4, (int[]) null) lands here, so RECOMMEND_OFFER gets the
     * name joined from the prefix and RecommendOffer.
     */
    public SubscriptionsMethod(int i, int[] iArr) {
        this.variant = i;
        FullName fullName = SubscriptionsService.SERVICE_NAME_PREFIX;
        FullName fullName2 = new FullName("RecommendOffer");
        FullName join = FullName.join(fullName, fullName2);
        this.fullMethodName = join;
        this.oauth2Scopes = new SingletonScopeSet("https://www.googleapis.com/auth/subscriptions");
    }

    /**
     * Selected by boolean[]; used for BATCH_RECOMMEND_OFFER, variant 5.
     */
    public SubscriptionsMethod(int i, boolean[] zArr) {
        this.variant = i;
        FullName fullName = SubscriptionsService.SERVICE_NAME_PREFIX;
        FullName fullName2 = new FullName("BatchRecommendOffer");
        FullName join = FullName.join(fullName, fullName2);
        this.fullMethodName = join;
        this.oauth2Scopes = new SingletonScopeSet("https://www.googleapis.com/auth/subscriptions");
    }

    /**
     * Selected by float[]; used for GET_STORAGE_CARD, variant 6.
     */
    public SubscriptionsMethod(int i, float[] fArr) {
        this.variant = i;
        FullName fullName = SubscriptionsService.SERVICE_NAME_PREFIX;
        FullName fullName2 = new FullName("GetStorageCard");
        FullName join = FullName.join(fullName, fullName2);
        this.fullMethodName = join;
        this.oauth2Scopes = new SingletonScopeSet("https://www.googleapis.com/auth/subscriptions");
    }

    /**
     * Selected by byte[][], which keeps it apart from the byte[] overload; used for
     * DISMISS_NOTIFICATION, variant 7.
     */
    public SubscriptionsMethod(int i, byte[][] bArr) {
        this.variant = i;
        FullName fullName = SubscriptionsService.SERVICE_NAME_PREFIX;
        FullName fullName2 = new FullName("DismissNotification");
        FullName join = FullName.join(fullName, fullName2);
        this.fullMethodName = join;
        this.oauth2Scopes = new SingletonScopeSet("https://www.googleapis.com/auth/subscriptions");
    }

    /**
     * Selected by char[][]; used for GET_USER_ELIGIBILITY, variant 8.
     */
    public SubscriptionsMethod(int i, char[][] cArr) {
        this.variant = i;
        FullName fullName = SubscriptionsService.SERVICE_NAME_PREFIX;
        FullName fullName2 = new FullName("GetUserEligibility");
        FullName join = FullName.join(fullName, fullName2);
        this.fullMethodName = join;
        this.oauth2Scopes = new SingletonScopeSet("https://www.googleapis.com/auth/subscriptions");
    }

    /**
     * Selected by short[][]; used for GET_MEMBER_DETAILS, variant 9.
     */
    public SubscriptionsMethod(int i, short[][] sArr) {
        this.variant = i;
        FullName fullName = SubscriptionsService.SERVICE_NAME_PREFIX;
        FullName fullName2 = new FullName("GetMemberDetails");
        FullName join = FullName.join(fullName, fullName2);
        this.fullMethodName = join;
        this.oauth2Scopes = new SingletonScopeSet("https://www.googleapis.com/auth/subscriptions");
    }

    /**
     * Selected by int[][]; used for LIST_USER_BENEFITS, variant 10.
     */
    public SubscriptionsMethod(int i, int[][] iArr) {
        this.variant = i;
        FullName fullName = SubscriptionsService.SERVICE_NAME_PREFIX;
        FullName fullName2 = new FullName("ListUserBenefits");
        FullName join = FullName.join(fullName, fullName2);
        this.fullMethodName = join;
        this.oauth2Scopes = new SingletonScopeSet("https://www.googleapis.com/auth/subscriptions");
    }

    /**
     * Selected by boolean[][]; used for LIST_SIGNALS, variant 11.
     */
    public SubscriptionsMethod(int i, boolean[][] zArr) {
        this.variant = i;
        FullName fullName = SubscriptionsService.SERVICE_NAME_PREFIX;
        FullName fullName2 = new FullName("ListSignals");
        FullName join = FullName.join(fullName, fullName2);
        this.fullMethodName = join;
        this.oauth2Scopes = new SingletonScopeSet("https://www.googleapis.com/auth/subscriptions");
    }

    /**
     * Selected by float[][]; used for GET_PARTNER_EFT_ELIGIBILITY, variant 12.
     */
    public SubscriptionsMethod(int i, float[][] fArr) {
        this.variant = i;
        FullName fullName = SubscriptionsService.SERVICE_NAME_PREFIX;
        FullName fullName2 = new FullName("GetPartnerEftEligibility");
        FullName join = FullName.join(fullName, fullName2);
        this.fullMethodName = join;
        this.oauth2Scopes = new SingletonScopeSet("https://www.googleapis.com/auth/subscriptions");
    }
}
