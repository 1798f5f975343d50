/*
 * Registers the subscriptions service's methods: static constants hold the name prefixes, one
 * MethodInfo per method, the singleton INSTANCE and a default host. The private constructor builds
 * the shared OAuth2 scope set and a METHOD_MAP keyed by short method names. Static fields
 * initialize in textual order, so the prefix comes first, the method constants next, and INSTANCE
 * after them.
 */
package unnamed;

public final class SubscriptionsService {
    /**
     * Must stay above the method constants, whose constructors join names onto it; declared later
     * it would still be null when they run.
     */
    public static final FullName SERVICE_NAME_PREFIX = new FullName("google.internal.subscriptions.firstparty.v1.SubscriptionsFirstPartyService.");
    public static final FullName SERVICE_PATH_PREFIX = new FullName("google.internal.subscriptions.firstparty.v1.SubscriptionsFirstPartyService/");
    /**
     * The cast on null picks the SubscriptionsMethod overload and with it the method name; the
     * first argument sets the variant.
     */
    public static final MethodInfo RECOMMEND_OFFER = new SubscriptionsMethod(4, (int[]) null);
    public static final MethodInfo BATCH_RECOMMEND_OFFER = new SubscriptionsMethod(5, (boolean[]) null);
    public static final MethodInfo GET_STORAGE_CARD = new SubscriptionsMethod(6, (float[]) null);
    public static final MethodInfo DISMISS_NOTIFICATION = new SubscriptionsMethod(7, (byte[][]) null);
    public static final MethodInfo GET_USER_ELIGIBILITY = new SubscriptionsMethod(8, (char[][]) null);
    public static final MethodInfo GET_MEMBER_DETAILS = new SubscriptionsMethod(9, (short[][]) null);
    public static final MethodInfo LIST_USER_BENEFITS = new SubscriptionsMethod(10, (int[][]) null);
    public static final MethodInfo LIST_SIGNALS = new SubscriptionsMethod(11, (boolean[][]) null);
    public static final MethodInfo GET_PARTNER_EFT_ELIGIBILITY = new SubscriptionsMethod(12, (float[][]) null);
    public static final MethodInfo GENERATE_PROMO_CODE = new SubscriptionsMethod(1, (byte[]) null);
    public static final MethodInfo LIST_PROMO_CODES_FOR_USER = new SubscriptionsMethod(0);
    public static final MethodInfo GET_PREMIUM_UPSELL_BENEFIT_ELIGIBILITY = new SubscriptionsMethod(2, (char[]) null);
    public static final MethodInfo GET_INCENTIVE_ELIGIBILITY = new SubscriptionsMethod(3, (short[]) null);
    /**
     * Created after all thirteen method constants, so the constructor sees them non-null when it
     * fills METHOD_MAP; declared earlier it would store nulls.
     */
    public static final SubscriptionsService INSTANCE = new SubscriptionsService();
    public static final FullName DEFAULT_HOST = new FullName("subscriptionsfirstparty-pa.googleapis.com");
    /**
     * Fallback scopes that SubscriptionsMethod.getOauth2Scopes returns when a method's own scope
     * set is empty.
     */
    public final ScopeSet OAUTH2_SCOPES;
    /**
     * Maps each short method name to its MethodInfo; built once in the constructor.
     */
    public final MethodMap METHOD_MAP;

    private SubscriptionsService() {
        SetBuilder setBuilder = new SetBuilder();
        setBuilder.add("autopush-subscriptionsfirstparty-pa.mtls.sandbox.googleapis.com");
        setBuilder.add("autopush-subscriptionsfirstparty-pa.sandbox.googleapis.com");
        setBuilder.add("autopushqualitytest-subscriptionsfirstparty-pa.mtls.sandbox.googleapis.com");
        setBuilder.add("autopushqualitytest-subscriptionsfirstparty-pa.sandbox.googleapis.com");
        setBuilder.add("staging-subscriptionsfirstparty-pa.mtls.sandbox.googleapis.com");
        setBuilder.add("staging-subscriptionsfirstparty-pa.sandbox.googleapis.com");
        setBuilder.add("subscriptionsfirstparty-pa.mtls.googleapis.com");
        setBuilder.add("subscriptionsfirstparty-pa.googleapis.com");
        setBuilder.build();
        this.OAUTH2_SCOPES = new ServiceBuilder().build();
        ScopeSet.of(RECOMMEND_OFFER, BATCH_RECOMMEND_OFFER, GET_STORAGE_CARD, DISMISS_NOTIFICATION, GET_USER_ELIGIBILITY, GET_MEMBER_DETAILS, new MethodInfo[]{LIST_USER_BENEFITS, LIST_SIGNALS, GET_PARTNER_EFT_ELIGIBILITY, GENERATE_PROMO_CODE, LIST_PROMO_CODES_FOR_USER, GET_PREMIUM_UPSELL_BENEFIT_ELIGIBILITY, GET_INCENTIVE_ELIGIBILITY});
        // Each key is the same short name the matching constructor joins onto the prefix, so a new
        // method needs a constant, a constructor overload and a put here, all using one name.
        MethodMapBuilder methodMapBuilder = new MethodMapBuilder();
        methodMapBuilder.put("RecommendOffer", RECOMMEND_OFFER);
        methodMapBuilder.put("BatchRecommendOffer", BATCH_RECOMMEND_OFFER);
        methodMapBuilder.put("GetStorageCard", GET_STORAGE_CARD);
        methodMapBuilder.put("DismissNotification", DISMISS_NOTIFICATION);
        methodMapBuilder.put("GetUserEligibility", GET_USER_ELIGIBILITY);
        methodMapBuilder.put("GetMemberDetails", GET_MEMBER_DETAILS);
        methodMapBuilder.put("ListUserBenefits", LIST_USER_BENEFITS);
        methodMapBuilder.put("ListSignals", LIST_SIGNALS);
        methodMapBuilder.put("GetPartnerEftEligibility", GET_PARTNER_EFT_ELIGIBILITY);
        methodMapBuilder.put("GeneratePromoCode", GENERATE_PROMO_CODE);
        methodMapBuilder.put("ListPromoCodesForUser", LIST_PROMO_CODES_FOR_USER);
        methodMapBuilder.put("GetPremiumUpsellBenefitEligibility", GET_PREMIUM_UPSELL_BENEFIT_ELIGIBILITY);
        methodMapBuilder.put("GetIncentiveEligibility", GET_INCENTIVE_ELIGIBILITY);
        this.METHOD_MAP = methodMapBuilder.build();
        new MethodMapBuilder().build();
    }
}
