// The app's flags, each read from the "wildlife_flags" preferences with its default.
package unnamed;

/**
 * Each constant pairs a preference key with the default used when the key is absent. The defaults
 * come in four types here: String, Boolean, Long and StringListValue.
 */
public final class WildlifeFlags {
  /**
   * A private constructor keeps other classes from creating instances, since the class only holds
   * constants.
   */
  private WildlifeFlags() {}

  /**
   * Endpoint defaults are full URLs with scheme and path. phosphorHost and subscriptionsHost
   * instead hold bare host names, with their ports in separate flags.
   */
  public static final FlagValue ADD_EGRESS_URL = new FlagValue("add_egress_url", "https://egress-service.example/v1/addegress");
  public static final FlagValue API_KEY = new FlagValue("api_key", "");
  public static final FlagValue AUTH_URL = new FlagValue("auth_url", "https://auth-service.example/auth");
  /**
   * Java names mix constant style and camelCase, as in ConnectTimeoutMillis and phosphorHost; the
   * quoted key is what tells flags apart.
   */
  public static final FlagValue AUTOMATIC_IP_VERSION_SELECTION = new FlagValue("automatic_ip_version_selection", Boolean.valueOf(false));
  public static final FlagValue AUTOMATIC_NATT_KEEPALIVE_TIMER = new FlagValue("automatic_natt_keepalive_timer", Boolean.valueOf(false));
  /**
   * This endpoint default carries an explicit port inside the URL, unlike ADD_EGRESS_URL.
   */
  public static final FlagValue BRASS_ADDEGRESS_URL = new FlagValue("brass_addegress_url", "https://egress-alt.example:443/addegress");
  /**
   * The default of 5500 milliseconds is 5.5 seconds.
   */
  public static final FlagValue ConnectTimeoutMillis = new FlagValue("connect_timeout_millis", Long.valueOf(5500L));
  /**
   * Default batch size of 10.
   */
  public static final FlagValue DEFAULT_MAX_BATCH_SIZE = new FlagValue("default_max_batch_size", Long.valueOf(10L));
  public static final FlagValue DEFAULT_TOKEN = new FlagValue("default_token", "");
  /**
   * Only four Boolean flags default to true: this one, ENABLE_EXPERIMENTS, ENABLE_PUBLIC_KEY and
   * vpnEnabled. Every other Boolean flag is off until set.
   */
  public static final FlagValue ENABLE_AUTH = new FlagValue("enable_auth", Boolean.valueOf(true));
  public static final FlagValue ENABLE_AUTO_BATCHING = new FlagValue("enable_auto_batching", Boolean.valueOf(false));
  public static final FlagValue ENABLE_AUTO_RETRY_ON_FAILURE = new FlagValue("enable_auto_retry_on_failure", Boolean.valueOf(false));
  public static final FlagValue ENABLE_ERROR_SURVEY = new FlagValue("enable_error_survey", Boolean.valueOf(false));
  public static final FlagValue ENABLE_EXPERIMENTS = new FlagValue("enable_experiments", Boolean.valueOf(true));
  public static final FlagValue ENABLE_FAIL_CLOSED = new FlagValue("enable_fail_closed", Boolean.valueOf(false));
  public static final FlagValue ENABLE_ICE_DETECTION = new FlagValue("enable_ice_detection", Boolean.valueOf(false));
  public static final FlagValue ENABLE_L4_HELPER = new FlagValue("enable_l4_helper", Boolean.valueOf(false));
  public static final FlagValue ENABLE_POST_SUBMISSION_REQUESTS = new FlagValue("enable_post_submission_requests", Boolean.valueOf(false));
  public static final FlagValue ENABLE_PUBLIC_KEY = new FlagValue("enable_public_key", Boolean.valueOf(true));
  public static final FlagValue ENABLE_TELEMETRY = new FlagValue("enable_telemetry", Boolean.valueOf(false));
  /**
   * Default batch size of 1 for error surveys.
   */
  public static final FlagValue ERROR_SURVEY_BATCH_SIZE = new FlagValue("error_survey_batch_size", Long.valueOf(1L));
  public static final FlagValue EnableLegacyPath = new FlagValue("enable_legacy_path", Boolean.valueOf(false));
  public static final FlagValue FALLBACK_EXIT_LOCATION = new FlagValue("fallback_exit_location", "");
  public static final FlagValue IKE_AUTOMATIC_NATT_KEEP_ALIVE_DELAY = new FlagValue("ike_automatic_natt_keep_alive_delay", Long.valueOf(60L));
  /**
   * This is a Boolean switch; the number of seconds is the separate IKE_DPD_DELAY_SECONDS, which
   * defaults to 30.
   */
  public static final FlagValue IKE_DPD_DELAY = new FlagValue("ike_dpd_delay", Boolean.valueOf(false));
  public static final FlagValue IKE_DPD_DELAY_SECONDS = new FlagValue("ike_dpd_delay_seconds", Long.valueOf(30L));
  /**
   * The keepalive switch and its delay are separate flags; the delay defaults to 60, and
   * IKE_NATT_KEEP_ALIVE_DELAY_ENABLED has its own switch.
   */
  public static final FlagValue IKE_NATT_KEEP_ALIVE = new FlagValue("ike_natt_keep_alive", Boolean.valueOf(false));
  public static final FlagValue IKE_NATT_KEEP_ALIVE_DELAY = new FlagValue("ike_natt_keep_alive_delay", Long.valueOf(60L));
  public static final FlagValue IKE_NATT_KEEP_ALIVE_DELAY_ENABLED = new FlagValue("ike_natt_keep_alive_delay_enabled", Boolean.valueOf(false));
  public static final FlagValue IKE_TELEMETRY = new FlagValue("ike_telemetry", Boolean.valueOf(false));
  public static final FlagValue INITIAL_DATA_URL = new FlagValue("initial_data_url", "https://auth-service.example/v1/getInitialData");
  public static final FlagValue IS_IPSEC_FIXED = new FlagValue("is_ipsec_fixed", Boolean.valueOf(false));
  public static final FlagValue NETWORK_BYPASS_NOTIFICATION_ENABLED = new FlagValue("network_bypass_notification_enabled", Boolean.valueOf(false));
  /** Port of the provisioning server the account-eligibility sync calls (its host is phosphorHost). */
  public static final FlagValue PROVISIONING_PORT = new FlagValue("provisioning_port", Long.valueOf(443L));
  public static final FlagValue PUBLIC_KEY_URL = new FlagValue("public_key_url", "https://auth-service.example/publickey");
  public static final FlagValue REQUIRES_INTERNET_VALIDATION = new FlagValue("requires_internet_validation", Boolean.valueOf(false));
  public static final FlagValue SERVER_HOSTNAME_MODE_ONE = new FlagValue("server_hostname_mode_one", Boolean.valueOf(false));
  public static final FlagValue SERVER_HOSTNAME_MODE_TWO = new FlagValue("server_hostname_mode_two", Boolean.valueOf(false));
  /**
   * Defaults to 443, the standard HTTPS port, the same as PROVISIONING_PORT.
   */
  public static final FlagValue SUBSCRIPTIONS_PORT = new FlagValue("subscriptions_port", Long.valueOf(443L));
  /**
   * Default service name string of the app.
   */
  public static final FlagValue ServiceName = new FlagValue("service_name", "wildlife");
  /**
   * The default of 5000 milliseconds is 5 seconds.
   */
  public static final FlagValue UpsellCheckTimeoutMs = new FlagValue("upsell_check_timeout_ms", Long.valueOf(5000L));
  public static final FlagValue VPN_BYPASS_POLICY = new FlagValue("vpn_bypass_policy", Long.valueOf(0L));
  /**
   * Defaults to an empty StringListValue, so no accounts are listed unless the key is set.
   */
  public static final FlagValue allowedAccounts = new FlagValue("allowed_accounts", new StringListValue(java.util.Collections.emptyList()));
  public static final FlagValue autoConnect = new FlagValue("auto_connect", Boolean.valueOf(false));
  public static final FlagValue enableAutoRefresh = new FlagValue("enable_auto_refresh", Boolean.valueOf(false));
  public static final FlagValue enableCaching = new FlagValue("enable_caching", Boolean.valueOf(false));
  public static final FlagValue enableGeofencing = new FlagValue("enable_geofencing", Boolean.valueOf(false));
  public static final FlagValue enableReminders = new FlagValue("enable_reminders", Boolean.valueOf(false));
  public static final FlagValue notificationsEnabled = new FlagValue("notifications_enabled", Boolean.valueOf(false));
  public static final FlagValue oauthScope = new FlagValue("oauth_scope", "oauth2:email profile");
  public static final FlagValue phosphorHost = new FlagValue("phosphor_host", "phosphor-pa.googleapis.com");
  public static final FlagValue sizeLimit = new FlagValue("size_limit", Long.valueOf(2L));
  public static final FlagValue subscriptionsHost = new FlagValue("subscriptions_host", "subscriptionsfirstparty-pa.googleapis.com");
  /**
   * One of the four Boolean flags that default to true.
   */
  public static final FlagValue vpnEnabled = new FlagValue("vpn_enabled", Boolean.valueOf(true));
}
