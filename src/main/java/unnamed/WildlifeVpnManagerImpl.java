/*
 * Runs a device VPN session: it follows network changes, decides for each network whether to start
 * or stop the provisioned VPN profile, posts status notifications, and records telemetry and
 * active-user pings. Network events go through toggleVpnByNetworkStatus, then
 * toggleVpnByNetworkType, then toggleVpnByFeaturePreferences. That last step compares the
 * network's id and group with the last recorded pair, then either requests a token asynchronously
 * or stops the VPN. The fields vpnState, errorState, lastNetworkId, lastNetworkGroup and
 * networkName are shared mutable state. These methods read and write them, and so do callback
 * objects built with this, which run on the executor. Every state passed to notifyVpnStateChanged
 * reaches the listeners added through addListener.
 */
package unnamed;

import android.accounts.Account;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.VpnManager;
import android.net.VpnProfileState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;

import com.google.android.apps.privacy.wildlife.settings.settingsui.OnboardActivity;
import com.google.android.apps.privacy.wildlife.vpn.workmanager.WildlifeWorker;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Optional;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One instance fills three roles. It controls the VPN session, it receives start results through
 * onResult, and it answers state queries. The constructor registers it with settingsStore, so
 * settings changes such as onUseBuiltInVpnStateChanged arrive here.
 */
public final class WildlifeVpnManagerImpl implements VpnSession, SessionCallback, VpnStatus {

  public static final Logger logger = Logger.forClassName("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl");

  /**
   * Set true by startAccountCheck and cleared the first time toggleVpnByFeaturePreferences sees
   * the account check completed. Suppose this is true, the check has just completed and
   * accountsChecked is still false: then a same-network event is processed instead of ignored.
   */
  private boolean pendingAccountCheck;
  /**
   * A CopyOnWriteArraySet, so notifyVpnStateChanged iterates over a snapshot. A listener may add
   * or remove listeners during dispatch without an exception, and adding the same listener twice
   * keeps one entry.
   */
  private final Set listeners;
  /**
   * Holds the value of accountManager.isAccountCheckCompleted() seen by the previous built-in-VPN
   * event. The ignore test reads it before it is refreshed.
   */
  public boolean accountsChecked;

  /**
   * One hour. This is the repeat period of the periodic log, and enableVpnIfAllowNetwork also uses
   * it as the exclusive upper bound of the random first delay in minutes.
   */
  public static final Duration PERIODIC_LOG_INTERVAL = Duration.ofHours(1);
  /**
   * 5000 ms: how long toggleVpnByNetworkType waits before trying again when it recognises no
   * network type.
   */
  private static final long NETWORK_RETRY_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(5);
  static final long retryDelayMillis = NETWORK_RETRY_DELAY_MILLIS;
  /**
   * 5000 ms debounce before checkVpnStateTask runs after a network switch.
   */
  private static final long DISPATCH_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(5);
  public static final long ONE_MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1);
  /**
   * Thresholds in calendar days for the one-, seven- and twenty-eight-day active-user pings in
   * logDauMetrics.
   */
  private static final long dau1Days = 1;
  private static final long dau7Days = 7;
  private static final long dau28Days = 28;

  /**
   * Platform VpnManager. getProvisionedVpnProfileState returns null when this app has no
   * provisioned profile, and many checks below branch on that null.
   */
  public final VpnManager vpnManager;
  private final ConnectivityManager connectivityManager;
  /**
   * Built once in the static block and shared by every instance. registerNetworkCallback passes it
   * with networkCallback.
   */
  private static final NetworkRequest networkRequest;

  private final ListeningScheduledExecutor scheduler;
  /**
   * Guards registerNetworkCallback against a second registration of the same callback. Only
   * handleVpnStatus unregisters it, and only after the provisioned profile is gone.
   */
  public boolean networkCallbackRegistered;
  public final Context context;
  public final SettingsStore settingsStore;
  public final WildlifeNotificationManager notificationManager;
  private final PermissionUtils permissionUtils;

  public final BackupRestoreManager backupManager;
  public final AccountController accountManager;
  /**
   * Passed as the executor argument to each FutureCallbacks.addCallback call in this class except
   * the telemetry upload, so the callback objects run on it.
   */
  private final AccountManager2 executor;
  public final IkeVpnManager ikeVpnManager;
  private final Random random;
  public final WildlifeTelemetryManager telemetryManager;

  final VpnRepository vpnRepository;
  final VpnPreferences vpnPreferences;
  public final DauLogger dauLogger;
  public final ConfigProvider configProvider;
  /**
   * Starts as "mobile_network" with id and group -1. toggleVpnByNetworkStatus detects that exact
   * starting triple and loads stored state first. clearNetworkInfo sets the name to "", so a
   * cleared state does not match that test.
   */
  public String networkName;
  /**
   * Takes the disconnect argument of the enableVpnIfAllowNetwork call that won the start race.
   */
  public boolean enableFlag;
  private boolean periodicLoggingStarted;
  private final PeriodicLogCallback periodicLogCallback;
  /**
   * Empty until the first startPeriodicLogging call. After that it holds the completion future
   * that stopPeriodicLogging cancels, and a later start replaces it.
   */
  private Optional periodicLogFuture;
  /**
   * Starts at 0. onResult sets it to 1 when a provisioned profile exists and to 0 otherwise.
   * handleVpnStatus compares this previous value with the incoming status before
   * notifyVpnStateChanged overwrites it.
   */
  public int vpnState;
  /**
   * Value -1 means nothing recorded. toggleVpnByNetworkType uses group 0 for mobile (keyed by data
   * subscription id), 1 for Wi-Fi (keyed by WifiInfo network id) and 2 for ethernet.
   */
  public int lastNetworkId;
  public int lastNetworkGroup;
  /**
   * 0 means no error. handleNoNetwork sets 1 and onAuthenticationError sets 6.
   * showErrorNotification and handleVpnStatus map 2, 3 and 4 to notices, and onResult stores any
   * nonzero code it receives.
   */
  public int errorState;
  public boolean retryScheduled;
  final Runnable dauTask;
  /**
   * Posted with a 5 s delay when no network type is recognised. It is removed at the start of
   * every toggleVpnByNetworkType call, so at most one such retry is pending.
   */
  final Runnable networkRetryTask;
  /**
   * Posted 5 s after a network switch in toggleVpnByFeaturePreferences. It is removed first, so a
   * burst of switches results in one run.
   */
  final Runnable checkVpnStateTask;
  private final ConnectivityManager.NetworkCallback networkCallback;

  /**
   * The field defaults here describe the state before any event: no network recorded, state 0 and
   * no error. The runnables and the network callback capture this before the injected fields are
   * assigned. They must not run before the constructor returns.
   */
  public WildlifeVpnManagerImpl(Context context, SettingsStore settingsStore, VpnRepository vpnRepository, AccountManager2 executor, WildlifeNotificationManager notificationManager, PermissionUtils permissionUtils, VpnManager vpnManager, ConnectivityManager connectivityManager, ConfigProvider configProvider, AccountController accountManager, IkeVpnManager ikeVpnManager, Random random, ListeningScheduledExecutor scheduler, DauLogger dauLogger, WildlifeTelemetryManager telemetryManager, BackupRestoreManager backupManager, VpnPreferences vpnPreferences) {
    this.networkName = "mobile_network";
    this.lastNetworkId = (-1);
    this.lastNetworkGroup = (-1);
    this.periodicLoggingStarted = false;
    this.periodicLogFuture = Optional.empty();
    this.vpnState = 0;
    this.errorState = 0;

    // Copy-on-write set, so the iteration in notifyVpnStateChanged can run while listeners are
    // added or removed from other threads.
    this.listeners = new CopyOnWriteArraySet();
    this.periodicLogCallback = new PeriodicLogCallback(this);
    this.dauTask = new LoggingRunnable(this, 20);
    this.networkRetryTask = new DispatchRunnable(this, 1);
    this.checkVpnStateTask = new DispatchRunnable(this, 0);
    this.networkCallback = new VpnNetworkCallback2(this);

    this.context = context;
    this.settingsStore = settingsStore;
    this.vpnRepository = vpnRepository;
    this.executor = executor;
    this.notificationManager = notificationManager;
    this.permissionUtils = permissionUtils;
    this.connectivityManager = connectivityManager;
    this.vpnManager = vpnManager;
    this.configProvider = configProvider;
    this.accountManager = accountManager;
    this.ikeVpnManager = ikeVpnManager;
    this.random = random;
    this.scheduler = scheduler;
    this.dauLogger = dauLogger;
    this.telemetryManager = telemetryManager;
    this.backupManager = backupManager;
    this.vpnPreferences = vpnPreferences;
    // Registration comes last, after every field is assigned, because it exposes this to
    // settingsStore.
    this.settingsStore.addListener(this);
  }

  /**
   * When the platform reports no provisioned profile, nothing happens: errorState stays as it was
   * and no notice is shown. Otherwise the full authentication-error path runs.
   */
  private final void onAuthenticationErrorIfProvisioned() {
    if (this.vpnManager.getProvisionedVpnProfileState() != null) {
      this.onAuthenticationError();
    }
  }

  /**
   * Synchronized with stopPeriodicLogging, so they never interleave on the started flag. After a
   * start, further calls do nothing until a stop. For example, a 17-minute argument gives a first
   * run 17 minutes later, with delayMillis = elapsedRealtime() + 1,020,000 and intervalMillis =
   * 3,600,000.
   */
  private final synchronized void startPeriodicLogging(Duration duration) {
    if (!this.periodicLoggingStarted) {
      this.periodicLoggingStarted = true;
      ((LogRecordBuilder)logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "maybeSchedulePeriodicLog", 1377, "WildlifeVpnManagerImpl.java").log(duration.toMinutes(), PERIODIC_LOG_INTERVAL.toMinutes());
      // toMinutes truncates, so any seconds in the argument are dropped. Callers pass whole
      // minutes.
      long durationMinutes = duration.toMinutes();
      long periodicLogIntervalMinutes = PERIODIC_LOG_INTERVAL.toMinutes();

      TimeUnit timeUnitMinutes = TimeUnit.MINUTES;
      // Despite its name, this is an absolute elapsed-realtime deadline: the current uptime clock
      // plus the first delay.
      long delayMillis = SystemClock.elapsedRealtime() + TimeUnit.MILLISECONDS.convert(durationMinutes, timeUnitMinutes);
      long intervalMillis = TimeUnit.MILLISECONDS.convert(periodicLogIntervalMinutes, timeUnitMinutes);

      ResultFuture idFuture = new ResultFuture();
      // Given to both the task and the listener on idFuture. It is set to the scheduled future
      // only after schedule returns.
      AtomicReference futureRef = new AtomicReference((Object)null);

      PeriodicLogTask task = new PeriodicLogTask(idFuture, periodicLogCallback, futureRef, scheduler, delayMillis, intervalMillis);

      ObjectUtils.setReference(futureRef, scheduler.schedule(task, durationMinutes, timeUnitMinutes));
      // SameThreadExecutor runs the ResultSetter on whichever thread completes idFuture.
      idFuture.addListener(new ResultSetter(futureRef, 20), SameThreadExecutor.INSTANCE);

      // The stored handle is idFuture, not the scheduler's future, so stopPeriodicLogging cancels
      // through idFuture.
      this.periodicLogFuture = Optional.of(idFuture);
    }
  }

  /**
   * The notice is shown first, then errorState becomes 1. Re-running handleVpnStatus with the
   * unchanged vpnState pushes the new error to the database callback and the listeners without a
   * state transition.
   */
  private final void handleNoNetwork() {
    this.showNoNetworkConnectionNotification();
    this.errorState = 1;
    this.handleVpnStatus(this.vpnState);
  }

  /**
   * Every existing notification is cancelled first, even when shouldNotify later suppresses the
   * new one. Tapping the notice opens OnboardActivity in a fresh task.
   */
  private final void showAuthenticationErrorNotification() {
    this.cancelAllNotifications();
    ((LogRecordBuilder)WildlifeNotificationManager.LOGGER.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeNotificationManager", "createAuthenticationErrorNotification", 564, "WildlifeNotificationManager.java").log("createAuthenticationErrorNotification()");
    WildlifeNotificationManager manager = this.notificationManager;

    if (!manager.shouldNotify()) {
      ((LogRecordBuilder)WildlifeNotificationManager.LOGGER.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeNotificationManager", "createAuthenticationErrorNotification", 566, "WildlifeNotificationManager.java").log("allow notification or use built in vpn is not enabled.");
    } else {
      String channelId = "authentication_error_notification";
      // The channel is created only when missing, so later calls reuse the existing channel and
      // its current settings.
      if (manager.notificationManager.getNotificationChannel(channelId) == null) {
        NotificationChannel channel = new NotificationChannel(channelId, manager.context.getString(R.string.authentication_error_notification_title), NotificationManager.IMPORTANCE_HIGH);
        manager.notificationManager.createNotificationChannel(channel);
      }


      Intent intent = new Intent(manager.context, OnboardActivity.class);
      // NEW_TASK together with CLEAR_TASK starts the activity as the root of a new task and clears
      // anything already in that task.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      PendingIntent contentIntent = PendingIntentFactory.getActivity(manager.context, intent);



      // The delete intent carries the same notification id that notify uses below. Both must match
      // so a dismissal refers to this notice.
      PendingIntent deleteIntent = manager.createActionIntent("com.google.android.apps.privacy.wildlife.DISMISS_NOTIFICATION", 184571, 1145);
      String text = manager.context.getString(R.string.account_error_auth);

      NotificationBuilder builder = new NotificationBuilder(manager.context, channelId);

      builder.setContentTitle(manager.context.getString(R.string.authentication_error_notification_title));

      builder.setContentText((CharSequence)text);
      builder.contentIntent = contentIntent;
      builder.setDeleteIntent(deleteIntent);

      BigTextStyleBuilder style = new BigTextStyleBuilder();
      style.setBigContentText((CharSequence)text);
      builder.setStyle(style);

      builder.setSmallIcon(R.drawable.quantum_gm_ic_vpn_lock_vd_theme_24);
      builder.priority = 1;
      builder.setAutoCancel();

      // Id 184571 is the key that dismissNotification or hasNotification would use for this
      // notice.
      manager.notificationManager.notify(184571, builder.build());
      // The event is logged only after the notice is actually posted, not on the suppressed path.
      manager.prefs.logEvent(18);
    }
  }

  /**
   * Posted with id 146512. handleVpnStatus checks that id and skips its turned-off handling while
   * this notice is showing. The two actions offer turning the VPN on and a learn-more link.
   */
  private final void showErrorInterruptNotification() {
    WildlifeNotificationManager manager = this.notificationManager;
    String LOCATION_PKG = "com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeNotificationManager";

    cancelAllNotifications();
    ((LogRecordBuilder)WildlifeNotificationManager.LOGGER.atInfo()).withLocation(LOCATION_PKG, "createErrorInterruptNotification", 339, "WildlifeNotificationManager.java").log("createErrorInterruptNotification()");

    if (!manager.shouldNotify()) {
      ((LogRecordBuilder)WildlifeNotificationManager.LOGGER.atInfo()).withLocation(LOCATION_PKG, "createErrorInterruptNotification", 341, "WildlifeNotificationManager.java").log("allow notification or use built in vpn is not enabled.");
    } else {
      String channelId = "error_interrupt_notification";
      if (manager.notificationManager.getNotificationChannel(channelId) == null) {
        NotificationChannel channel = new NotificationChannel(channelId, manager.context.getString(R.string.error_interrupt_notification_title), NotificationManager.IMPORTANCE_HIGH);
        manager.notificationManager.createNotificationChannel(channel);
      }


      // All four intents carry id 146512, so actions and dismissal refer to the notice posted
      // below.
      PendingIntent learnMoreIntent = manager.createTrampolineIntent("com.google.android.apps.privacy.wildlife.LEARN_MORE", 146512);
      PendingIntent turnOn = manager.createActionIntent("com.google.android.apps.privacy.wildlife.ENABLE_WILDLIFE_VPN", 146512, 1138);
      PendingIntent contentIntent = manager.createContentIntent();
      PendingIntent deleteIntent = manager.createActionIntent("com.google.android.apps.privacy.wildlife.DISMISS_NOTIFICATION", 146512, 1141);
      String text = manager.context.getString(R.string.error_interrupt_notification_text);

      NotificationBuilder builder = new NotificationBuilder(manager.context, channelId);

      builder.setContentTitle(manager.context.getString(R.string.error_interrupt_notification_title));

      builder.setContentText((CharSequence)text);
      builder.contentIntent = contentIntent;
      builder.setDeleteIntent(deleteIntent);

      BigTextStyleBuilder style = new BigTextStyleBuilder();
      style.setBigContentText((CharSequence)text);
      builder.setStyle(style);

      builder.setSmallIcon(R.drawable.quantum_gm_ic_vpn_lock_vd_theme_24);
      builder.priority = 1;
      builder.setAutoCancel();


      String string = manager.context.getString(R.string.turn_on);
      Bundle bundle = new Bundle();
      builder.addAction(ActionFactory.createAction(NotificationBuilder.actionTitle(string), turnOn, bundle));

      string = manager.context.getString(R.string.notification_learn_more);
      bundle = new Bundle();
      builder.addAction(ActionFactory.createAction(NotificationBuilder.actionTitle(string), learnMoreIntent, bundle));

      manager.notificationManager.notify(146512, builder.build());
      manager.prefs.logEvent(9);
    }
  }

  /**
   * Other notices are cancelled before the flag checks. When config is not loaded, or reminders
   * are disabled, the shade is cleared and nothing replaces it. clearNoNetworkState dismisses this
   * notice by id 154782.
   */
  private final void showNoNetworkConnectionNotification() {
    WildlifeNotificationManager manager = this.notificationManager;

    cancelAllNotifications();
    ((LogRecordBuilder)WildlifeNotificationManager.LOGGER.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeNotificationManager", "createNoNetworkConnectionNotification", 400, "WildlifeNotificationManager.java").log("createNoNetworkConnectionNotification()");

    PhenotypeConfig config = (PhenotypeConfig) manager.configProvider.get();
    // Returns without logging when the flags are not loaded yet. This differs from the
    // shouldNotify branch, which logs.
    if (!config.loaded.get()) {
      return;
    }

    Context context = ((WildlifeFlagsFactory) config.contextProvider).createFlags().context;
    if (!(Boolean)WildlifeFlags.enableReminders.get(context)) {
      return;

    } else if (!manager.shouldNotify()) {
      ((LogRecordBuilder)WildlifeNotificationManager.LOGGER.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeNotificationManager", "createNoNetworkConnectionNotification", 406, "WildlifeNotificationManager.java").log("allow notification or use built in vpn is not enabled.");

    } else {
      String channelId = "no_network_connection_notification";
      if (manager.notificationManager.getNotificationChannel(channelId) == null) {
        NotificationChannel channel = new NotificationChannel(channelId, manager.context.getString(R.string.no_network_notification_title), NotificationManager.IMPORTANCE_HIGH);
        manager.notificationManager.createNotificationChannel(channel);
      }

      PendingIntent setting = manager.createTrampolineIntent("com.google.android.apps.privacy.wildlife.NETWORK_SETTINGS", 154782);
      PendingIntent contentIntent = manager.createContentIntent();
      PendingIntent deleteIntent = manager.createActionIntent("com.google.android.apps.privacy.wildlife.DISMISS_NOTIFICATION", 154782, 1142);
      String text = manager.context.getString(R.string.no_network_notification_text);

      NotificationBuilder builder = new NotificationBuilder(manager.context, channelId);

      builder.setContentTitle(manager.context.getString(R.string.no_network_notification_title));

      builder.setContentText((CharSequence)text);
      builder.contentIntent = contentIntent;
      builder.setDeleteIntent(deleteIntent);

      BigTextStyleBuilder style = new BigTextStyleBuilder();
      style.setBigContentText((CharSequence)text);
      builder.setStyle(style);

      builder.setSmallIcon(R.drawable.quantum_gm_ic_vpn_lock_vd_theme_24);
      builder.priority = 1;
      builder.setAutoCancel();


      String string = manager.context.getString(R.string.account_error_link_network);
      Bundle bundle = new Bundle();
      // The only action opens network settings through the trampoline intent created above.
      builder.addAction(ActionFactory.createAction(NotificationBuilder.actionTitle(string), setting, bundle));

      manager.notificationManager.notify(154782, builder.build());
      manager.prefs.logEvent(6);
    }
  }

  /**
   * Posted with id 163754, one of the ids handleVpnStatus checks before acting on a drop to state
   * 0. It has the same turn-on and learn-more actions as the interrupt notice.
   */
  private final void showServiceErrorNotification() {
    WildlifeNotificationManager manager = this.notificationManager;
    String LOCATION_PKG = "com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeNotificationManager";

    cancelAllNotifications();
    ((LogRecordBuilder)WildlifeNotificationManager.LOGGER.atInfo()).withLocation(LOCATION_PKG, "createServiceErrorNotification", 454, "WildlifeNotificationManager.java").log("createServiceErrorNotification()");

    if (!manager.shouldNotify()) {
      ((LogRecordBuilder)WildlifeNotificationManager.LOGGER.atInfo()).withLocation(LOCATION_PKG, "createServiceErrorNotification", 456, "WildlifeNotificationManager.java").log("allow notification or use built in vpn is not enabled.");
    } else {
      String channelId = "server_error_notification";
      if (manager.notificationManager.getNotificationChannel(channelId) == null) {
        NotificationChannel channel = new NotificationChannel(channelId, manager.context.getString(R.string.server_error_notification_title), NotificationManager.IMPORTANCE_HIGH);
        manager.notificationManager.createNotificationChannel(channel);
      }


      PendingIntent learnMoreIntent = manager.createTrampolineIntent("com.google.android.apps.privacy.wildlife.LEARN_MORE", 163754);
      PendingIntent reEnableIntent = manager.createActionIntent("com.google.android.apps.privacy.wildlife.ENABLE_WILDLIFE_VPN", 163754, 1138);
      PendingIntent contentIntent = manager.createContentIntent();
      PendingIntent deleteIntent = manager.createActionIntent("com.google.android.apps.privacy.wildlife.DISMISS_NOTIFICATION", 163754, 1143);
      String text = manager.context.getString(R.string.server_error_notification_text);

      NotificationBuilder builder = new NotificationBuilder(manager.context, channelId);

      builder.setContentTitle(manager.context.getString(R.string.server_error_notification_title));

      builder.setContentText((CharSequence)text);
      builder.contentIntent = contentIntent;
      builder.setDeleteIntent(deleteIntent);

      BigTextStyleBuilder style = new BigTextStyleBuilder();
      style.setBigContentText((CharSequence)text);
      builder.setStyle(style);

      builder.setSmallIcon(R.drawable.quantum_gm_ic_vpn_lock_vd_theme_24);
      builder.priority = 1;
      builder.setAutoCancel();


      String string = manager.context.getString(R.string.turn_on);
      Bundle bundle = new Bundle();
      builder.addAction(ActionFactory.createAction(NotificationBuilder.actionTitle(string), reEnableIntent, bundle));

      string = manager.context.getString(R.string.notification_learn_more);
      bundle = new Bundle();
      builder.addAction(ActionFactory.createAction(NotificationBuilder.actionTitle(string), learnMoreIntent, bundle));

      manager.notificationManager.notify(163754, builder.build());
      manager.prefs.logEvent(12);
    }
  }

  /**
   * Passing false to cancel lets a run already in progress finish. The flag is reset even when
   * nothing was scheduled, so the next start always schedules. The old cancelled future stays in
   * periodicLogFuture until a new start replaces it.
   */
  private final synchronized void stopPeriodicLogging() {
    ((LogRecordBuilder)logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "stopPeriodicLogging", 1393, "WildlifeVpnManagerImpl.java").log("Stop periodic logging");
    if (this.periodicLogFuture.isPresent()) {
      ((CancelableFuture)this.periodicLogFuture.get()).cancel(false);
    }

    this.periodicLoggingStarted = false;
  }

  /**
   * Decides what to do on the network identified by id and group. A built-in-VPN user gets a token
   * request and, through the callback, a start. A user still owed the first-time prompt gets that
   * notice. Otherwise a running VPN is stopped. This method itself records the network only on the
   * prompt path.
   */
  private final void toggleVpnByFeaturePreferences(int networkId, int networkGroup, String networkName, boolean disconnect) {
    Logger log = logger;
    ((LogRecordBuilder)log.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "toggleVpnByFeaturePreferences", 203, "WildlifeVpnManagerImpl.java").log("toggleVpnByFeaturePreferences, %d, %d, %d, %d", networkId, networkGroup, this.lastNetworkId, this.lastNetworkGroup);
    // A change of network is counted in switchCount, and the state check is debounced. Removing
    // the pending task before posting means switches less than 5 s apart produce a single check 5
    // s after the last one.
    if (!this.isSameNetwork(networkId, networkGroup)) {
      telemetryManager.switchCount.incrementAndGet();
      Runnable task = this.checkVpnStateTask;
      MainThread.removeCallbacks(task);
      MainThread.postDelayed(task, DISPATCH_DELAY_MILLIS);
    }

    // The prompt path runs only when the first-time prompt is still due and the built-in VPN is
    // off. Every other combination goes through this branch.
    if (!this.settingsStore.shouldShowFirstTimePrompt() || this.settingsStore.getUseBuiltInVpn()) {
      if (this.settingsStore.getUseBuiltInVpn()) {
        // The event is ignored when it is not a disconnect and the network is unchanged, except on
        // one case: the account check has just completed, accountsChecked was still false and a
        // check was pending. For example, the same network with pending=true, completed=true and
        // accountsChecked=false goes on to start.
        if (!disconnect && this.isSameNetwork(networkId, networkGroup) && (this.accountsChecked || !this.accountManager.isAccountCheckCompleted() || !this.pendingAccountCheck)) {
          ((LogRecordBuilder)log.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "handleToggleVpnByFeaturePreferences", 234, "WildlifeVpnManagerImpl.java").log("handleToggleVpnByFP() ignored, same network. isAccountCheckCompleted : %b", this.accountManager.isAccountCheckCompleted());
          // Reading getVpnState may also start an asynchronous state check. Listeners still get
          // the current state even though nothing else changes.
          this.notifyVpnStateChanged(this.getVpnState());
          return;
        }

        if (!this.accountsChecked && this.accountManager.isAccountCheckCompleted()) {
          ((LogRecordBuilder)log.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "handleToggleVpnByFeaturePreferences", 246, "WildlifeVpnManagerImpl.java").log("handleToggleVpnByFP() accounts check completed.");
          this.pendingAccountCheck = false;
        }

        // Updated only after the ignore test above, so that test always compares against the
        // previous event's view of the account check.
        this.accountsChecked = this.accountManager.isAccountCheckCompleted();
        if (!this.accountsChecked) {
          ((LogRecordBuilder)log.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "handleToggleVpnByFeaturePreferences", 255, "WildlifeVpnManagerImpl.java").log("handleToggleVpnByFP() accounts haven't finished checking");
        } else {
          AccountState account = this.accountManager.getSelectedAccount();
          if (account == null) {
            ((LogRecordBuilder)log.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "handleToggleVpnByFeaturePreferences", 265, "WildlifeVpnManagerImpl.java").log("handleToggleVpnByFP() ignored, no selected account");
            // With no selected account, a provisioned profile is removed and the authentication
            // notice is shown. Without a profile, nothing is done.
            this.onAuthenticationErrorIfProvisioned();
          } else if (!this.accountManager.isAccountAllowed(account)) {
            ((LogRecordBuilder)log.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "handleToggleVpnByFeaturePreferences", 271, "WildlifeVpnManagerImpl.java").log("handleToggleVpnByFP() ignored, selected account is not allowed.");
          } else {
            VpnProfileState profileState = this.vpnManager.getProvisionedVpnProfileState();
            // An always-on profile is managed by the system setting, so it is left untouched here.
            if (profileState != null && profileState.isAlwaysOn()) {
              ((LogRecordBuilder)log.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "handleToggleVpnByFeaturePreferences", 278, "WildlifeVpnManagerImpl.java").log("handleToggleVpnByFP() Vpn is always on, Ignored.");
            } else {
              // The token request uses false as its second argument, unlike the true in
              // startReKey. VpnToggleCallback, mode 0, receives the network triple and runs on the
              // executor when the token arrives.
              FutureCallbacks.addCallback(FutureUtils.toFuture(this.ikeVpnManager.getTokenAsync(WildlifeVpnManagerImpl.createGoogleAccount(account.accountName), false)), new VpnToggleCallback(this, networkId, networkGroup, networkName, 0), this.executor);
            }
          }
        }

      } else if (this.vpnState == 1) {
        // The built-in VPN is off and no prompt is due. Only a VPN in state 1 is stopped; other
        // states are left alone.
        this.stopVpn();
      }
    } else if (this.isSameNetwork(networkId, networkGroup)) {
      ((LogRecordBuilder)log.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "handleFirstTimePromptNotification", 318, "WildlifeVpnManagerImpl.java").log("handleFirstTimePromptNotification() Same network. Ignored.");

    } else if (this.notificationManager.hasNotification(22567)) {
      // Do nothing, if has notification.

    } else {
      // Reached only for a new network while no prompt notice (id 22567) is showing. This notice
      // checks the enableCaching flag and the notification permission setting, not shouldNotify,
      // and it cancels no other notices.
      WildlifeNotificationManager manager = this.notificationManager;
      String LOCATION_PKG = "com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeNotificationManager";

      ((LogRecordBuilder)WildlifeNotificationManager.LOGGER.atInfo()).withLocation(LOCATION_PKG, "createFirstPromptNotification", 107, "WildlifeNotificationManager.java").log("createFirstPromptNotification()");

      PhenotypeConfig config = (PhenotypeConfig) manager.configProvider.get();
      if (config.loaded.get()) {
        Context context = ((WildlifeFlagsFactory) config.contextProvider).createFlags().context;
        if ((Boolean)WildlifeFlags.enableCaching.get(context)) {
          if (!manager.settings.getAllowNotificationsPermission()) {
            ((LogRecordBuilder)WildlifeNotificationManager.LOGGER.atInfo()).withLocation(LOCATION_PKG, "createFirstPromptNotification", 113, "WildlifeNotificationManager.java").log("allow notification is not enabled.");

          } else {
            String channelId = "first_prompt_notification";
            if (manager.notificationManager.getNotificationChannel(channelId) == null) {
              NotificationChannel channel = new NotificationChannel(channelId, manager.context.getString(R.string.first_prompt_notification_title), NotificationManager.IMPORTANCE_HIGH);
              manager.notificationManager.createNotificationChannel(channel);
            }

            // Dismissal and the decline action carry id 22567 so they refer to this prompt.
            PendingIntent deleteIntent = manager.createActionIntent("com.google.android.apps.privacy.wildlife.DISMISS_NOTIFICATION", 22567, 1137);
            PendingIntent learnMoreIntent = manager.createTrampolineIntent("com.google.android.apps.privacy.wildlife.LEARN_MORE", 22567);
            PendingIntent declineIntent = manager.createActionIntent("com.google.android.apps.privacy.wildlife.NO_THANKS", 22567, 1139);

            Intent intent = new Intent(manager.context, OnboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent contentIntent = PendingIntentFactory.getActivity(manager.context, intent);

            NotificationBuilder builder = new NotificationBuilder(manager.context, channelId);


            builder.setContentTitle(manager.context.getString(R.string.first_prompt_notification_title));


            builder.setContentText(manager.context.getString(R.string.first_prompt_notification_text));

            builder.setSmallIcon(R.drawable.quantum_gm_ic_vpn_lock_vd_theme_24);
            builder.priority = 1;
            builder.setDeleteIntent(deleteIntent);

            builder.contentIntent = contentIntent;
            builder.setAutoCancel();


            BigTextStyleBuilder style = new BigTextStyleBuilder();
            style.setBigContentText(manager.context.getString(R.string.first_prompt_notification_text));
            builder.setStyle(style);

            String string = manager.context.getString(R.string.notification_learn_more);
            Bundle bundle = new Bundle();
            builder.addAction(ActionFactory.createAction(NotificationBuilder.actionTitle(string), learnMoreIntent, bundle));


            string = manager.context.getString(R.string.notification_no_thanks);
            bundle = new Bundle();
            builder.addAction(ActionFactory.createAction(NotificationBuilder.actionTitle(string), declineIntent, bundle));


            manager.notificationManager.notify(22567, builder.build());
            manager.prefs.logEvent(2);
          }
        }
      }

      // The network is recorded even when the notice was suppressed, so the next event on the same
      // network stops at the same-network check instead of prompting again.
      this.setNetworkInfo(networkId, networkGroup, networkName);
      // Reloads stored state through ResultCallback with mode 10.
      this.refreshVpnState();
    }
  }

  /**
   * Acts only when errorState is 1, so an authentication or service error is never cleared by a
   * returning network. The no-network notice is dismissed, the error is reset and the current
   * state is republished.
   */
  private final void clearNoNetworkState() {
    if (this.errorState == 1) {
      this.dismissNotification(154782);
      this.errorState = 0;
      this.handleVpnStatus(this.vpnState);
    }

  }

  /**
   * Both parts must match. For example, last (5, 1) against event (5, 0) is a different network:
   * the same id on mobile instead of Wi-Fi.
   */
  private final boolean isSameNetwork(int networkId, int networkGroup) {
    return networkId == this.lastNetworkId && networkGroup == this.lastNetworkGroup;
  }

  /**
   * Every account used for a token gets this fixed account type string.
   */
  private static final Account createGoogleAccount(String accountName) {
    return new Account(accountName, "com.google");
  }

  /**
   * Counts calendar dates in the system default zone, not 24-hour spans. From 23:50 to 00:10 the
   * next day gives 1, while from 00:10 to 23:50 the same day gives 0. The result is negative when
   * the current time precedes the last one.
   */
  private static final long getDaysBetweenTimestamps(long currentTimestamp, long lastTimestamp) {
    long daysBetween = ChronoUnit.DAYS.between(Instant.ofEpochMilli(lastTimestamp).atZone(ZoneId.systemDefault()).toLocalDate(), Instant.ofEpochMilli(currentTimestamp).atZone(ZoneId.systemDefault()).toLocalDate());
    ((LogRecordBuilder)logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "getDaysBetweenTimestamps", 1783, "WildlifeVpnManagerImpl.java").log("getDaysBetweenTimestamps() : %s", daysBetween);
    return daysBetween;
  }

  /**
   * No ping fires once the last send is later than the reference time, which is the disable time.
   * For example, disabled on day 10 with the last seven-day send on day 5: day 12 has a gap of 7
   * and sends. The new timestamp is then later than the disable time, so no further sends follow.
   */
  private static final boolean isDauThresholdReached(long currentTimestamp, long lastSentTimestamp, long referenceTimestamp, long thresholdDays) {
    if (lastSentTimestamp > referenceTimestamp) {
      return false;
    } else {
      return getDaysBetweenTimestamps(currentTimestamp, lastSentTimestamp) >= thresholdDays;
    }
  }

  @Override
  public final void onResult(int errorCode, boolean permanentError) {
    // vpnState comes from whether a profile is provisioned, not from errorCode. A failed start
    // with a profile still present leaves state 1.
    VpnProfileState vpnProfileState = this.vpnManager.getProvisionedVpnProfileState();
    ((LogRecordBuilder)logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "onStartVpnCompleted", 1585, "WildlifeVpnManagerImpl.java").log(errorCode, vpnProfileState);
    this.vpnState= vpnProfileState != null ? 1 : 0;
    if (errorCode == 0) {
      // A success code updates the state but leaves errorState untouched, so an earlier error
      // stays recorded.
      return ;
    } else {
      // Without a permanent error the recorded network is cleared, so the next network event is
      // treated as new and retried instead of ignored.
      if (!permanentError) {
        this.clearNetworkInfo();
      }

      // The code is stored before the repository load. ErrorNotificationCallback later receives
      // the same code.
      this.errorState = errorCode;
      this.updateVpnStateInDatabase(errorCode);
    }
  }

  /**
   * Posted with id 115360 after every other notice is cleared. It has only content and delete
   * intents and no action buttons.
   */
  public final void showVpnIsTurnedOffNotification() {
    WildlifeNotificationManager manager = this.notificationManager;
    String LOCATION_PKG = "com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeNotificationManager";

    cancelAllNotifications();
    ((LogRecordBuilder)WildlifeNotificationManager.LOGGER.atInfo()).withLocation(LOCATION_PKG, "createVpnIsTurnedOffNotification", 221, "WildlifeNotificationManager.java").log("createVpnIsTurnedOffNotification()");

    if (!manager.shouldNotify()) {
      ((LogRecordBuilder)WildlifeNotificationManager.LOGGER.atInfo()).withLocation(LOCATION_PKG, "createVpnIsTurnedOffNotification", 223, "WildlifeNotificationManager.java").log("allow notification or use built in vpn is not enabled.");
    } else {
      String channelId = "vpn_is_turned_off";
      if (manager.notificationManager.getNotificationChannel(channelId) == null) {
        NotificationChannel channel = new NotificationChannel(channelId, manager.context.getString(R.string.vpn_turned_off_notification_title), NotificationManager.IMPORTANCE_HIGH);
        manager.notificationManager.createNotificationChannel(channel);
      }


      PendingIntent contentIntent = manager.createContentIntent();
      PendingIntent deleteIntent = manager.createActionIntent("com.google.android.apps.privacy.wildlife.DISMISS_NOTIFICATION", 115360, 1147);
      String text = manager.context.getString(R.string.vpn_turned_off_notification_text);

      NotificationBuilder builder = new NotificationBuilder(manager.context, channelId);

      builder.setContentTitle(manager.context.getString(R.string.vpn_turned_off_notification_title));

      builder.setContentText((CharSequence)text);
      builder.contentIntent = contentIntent;
      builder.setDeleteIntent(deleteIntent);

      BigTextStyleBuilder style = new BigTextStyleBuilder();
      style.setBigContentText((CharSequence)text);
      builder.setStyle(style);

      builder.setSmallIcon(R.drawable.quantum_gm_ic_vpn_lock_vd_theme_24);
      builder.priority = 1;
      builder.setAutoCancel();

      manager.notificationManager.notify(115360, builder.build());
      manager.prefs.logEvent(22);
    }
  }

  /**
   * Cancels every notification this app has posted. Each show method calls it first, so at most
   * one status notice from these methods is visible at a time.
   */
  public final void cancelAllNotifications() {
    this.notificationManager.notificationManager.cancelAll();
  }

  /**
   * The state is stored before listeners run, so a listener that reads vpnState sees the new
   * value.
   */
  public final void notifyVpnStateChanged(int state) {
    this.vpnState= state;
    ValueConsumer consumer = new ValueConsumer(state);
    this.listeners.forEach(consumer);
  }

  /**
   * The flag is set only after the platform call returns, so a registration that throws leaves it
   * false.
   */
  public final void registerNetworkCallback() {
    this.connectivityManager.registerNetworkCallback(networkRequest, this.networkCallback);
    this.networkCallbackRegistered = true;
  }

  /**
   * The empty name, instead of "mobile_network", keeps a cleared state from matching the
   * initial-state test in toggleVpnByNetworkStatus. isSameNetwork treats any real network as new
   * afterwards.
   */
  public final void clearNetworkInfo() {
    this.setNetworkInfo(-1, -1, "");
  }

  /**
   * The error code 6 set here makes handleVpnStatus skip its turned-off handling. The profile is
   * deleted before the notice is shown.
   */
  public final void onAuthenticationError() {
    this.errorState = 6;
    this.deleteVpnProfile();
    this.showAuthenticationErrorNotification();
  }

  /**
   * Builds an AppInfo record from the build flavour, the VPN state, the network type being left
   * and its uptime bucket. It wraps the record in a TelemetryRequest and sends it. The send result
   * goes to ResultHandler on the IKE manager's executor and never reaches the caller.
   */
  public final void logPpnTelemetry(int networkGroup) {
    MessageBuilder builder = AppInfo.DEFAULT_INSTANCE.newBuilder();

    Context context = this.context;
    int version;
    try {
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        PackageManager.PackageInfoFlags flags = PackageManager.PackageInfoFlags.of(0L);
        String versionName = pm.getPackageInfo(packageName, flags).versionName;

        // The substring checks run in order, so a version name containing both "dev" and "release"
        // counts as 2. An unmatched name, or a missing package, gives 1, which is stored as 0.
        if (versionName.contains("dev")) {
            version = 2;
        } else if (versionName.contains("teamfood")) {
            version = 3;
        } else if (versionName.contains("dogfood")) {
            version = 4;
        } else if (versionName.contains("release")) {
            version = 5;
        } else {
            version = 1;
        }
    } catch (PackageManager.NameNotFoundException e) {
        version = 1;
    }

    // The builder must be mutable before each field write. The bitField bits mark which fields are
    // present: 1 for flavour, 2 for VPN state, 4 for network type and 8 for uptime bucket.
    if (!builder.message.isMutable())
      builder.makeMutable();
    ((AppInfo) builder.message).buildFlavor = version - 1;
    ((AppInfo) builder.message).bitField0_ |= 1;

    // getVpnState may trigger an asynchronous check. Mapping: state 1 becomes 2, state 0 becomes 1
    // and any other state becomes 3.
    int type = this.getVpnState();
    if (type == 1) {
      if (!builder.message.isMutable())
        builder.makeMutable();
      ((AppInfo) builder.message).vpnState = 2;
      ((AppInfo) builder.message).bitField0_ |= 2;
    } else if (type == 0) {
      if (!builder.message.isMutable())
        builder.makeMutable();
      ((AppInfo) builder.message).vpnState = 1;
      ((AppInfo) builder.message).bitField0_ |= 2;
    } else {
      if (!builder.message.isMutable())
        builder.makeMutable();
      ((AppInfo) builder.message).vpnState = 3;
      ((AppInfo) builder.message).bitField0_|= 2;
    }

    WildlifeTelemetryManager telemetryManager = this.telemetryManager;
    Object clock = telemetryManager.clockWrapper.clock;
    IkeVpnManager ikeVpnManager;

    Duration uptime;
    PpnTelemetryBuilder telemetryBuilder = PpnTelemetry.getDefaults();

    // The record is tagged with the previous connectedUid. It is replaced by networkGroup only at
    // the end of this block, so the record describes the network being left.
    telemetryBuilder.setNetworkType(telemetryManager.connectedUid);
    // On the same group with a connection recorded, uptime is read under the lock without a reset,
    // adding any running interval to the stored total. Every other case goes through
    // collectDuration instead.
    if (telemetryManager.connectedUid == networkGroup && telemetryManager.connectRecorded.get()) {
      UptimeTracker networkUptime = telemetryManager.networkUptime;
      synchronized (UptimeTracker.LOCK) {
        uptime = networkUptime.uptime;
        if (networkUptime.startTime != null) {
          ((LogRecordBuilder)UptimeTracker.LOGGER.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/UptimeTracker", "collectDurationWithoutReset", 88, "UptimeTracker.java").log("collectDuration() startTime is not null.");
          Instant currentTime = ((Clock)clock).instant();
          uptime = uptime.plus(Duration.between(networkUptime.startTime, currentTime));
        }
      }
      telemetryBuilder.setNetworkTypeConnectionUptime(uptime);

    } else {
      uptime = telemetryManager.networkUptime.collectDuration((Clock)clock);
      telemetryBuilder.setNetworkTypeConnectionUptime(uptime);
    }
    telemetryManager.connectedUid = networkGroup;
    PpnTelemetry telemetry = telemetryBuilder.build();
    int networkType = telemetry.networkType;
    // Telemetry type 0 becomes 1, type 1 becomes 2 and anything else becomes 0.
    if (networkType == 0) {
      if (!builder.message.isMutable())
        builder.makeMutable();
      ((AppInfo) builder.message).networkType = 1;
      ((AppInfo) builder.message).bitField0_|= 4;
    } else if (networkType == 1) {
      if (!builder.message.isMutable())
        builder.makeMutable();
      ((AppInfo) builder.message).networkType = 2;
      ((AppInfo) builder.message).bitField0_|= 4;
    } else {
      if (!builder.message.isMutable())
        builder.makeMutable();
      ((AppInfo) builder.message).networkType = 0;
      ((AppInfo) builder.message).bitField0_|= 4;
    }

    uptime = telemetry.networkTypeConnectionUptime;
    // A zero uptime leaves the bucket field and bit 8 unset.
    if (!uptime.isZero()) {
      // Only whole minutes count. Example: 150 minutes gives 2.5 hours, which falls in bucket 4
      // and is stored as 3. Thirty days gives bucket 15, stored as 14. Anything up to one hour
      // gives bucket 2, stored as 1.
      double minutes = uptime.toMinutes();
      uptime.toSeconds();
      double hours = minutes / 60;
      double days = hours / 24;
      int uptimeBucket = 2;
      if (days > 28) {
        uptimeBucket = 15;
      } else if (days > 21 && days <= 28) {
        uptimeBucket = 14;
      } else if (days > 14 && days <= 21) {
        uptimeBucket = 13;
      } else if (days > 7 && days <= 14) {
        uptimeBucket = 12;
      } else if (days > 3 && days <= 7) {
        uptimeBucket = 11;
      } else if (days > 1 && days <= 3) {
        uptimeBucket = 10;
      } else if (hours > 12 && hours <= 24) {
        uptimeBucket = 9;
      } else if (hours > 6 && hours <= 12) {
        uptimeBucket = 8;
      } else if (hours > 5 && hours <= 6) {
        uptimeBucket = 7;
      } else if (hours > 4 && hours <= 5) {
        uptimeBucket = 6;
      } else if (hours > 3 && hours <= 4) {
        uptimeBucket = 5;
      } else if (hours > 2 && hours <= 3) {
        uptimeBucket = 4;
      } else if (hours > 1 && hours <= 2) {
        uptimeBucket = 3;
      } else {
        uptimeBucket = 2;
      }

      if (!builder.message.isMutable())
        builder.makeMutable();
      ((AppInfo) builder.message).uptimeBucket = uptimeBucket - 1;
      ((AppInfo) builder.message).bitField0_|= 8;
    }

    ikeVpnManager = this.ikeVpnManager;
    AppInfo telemetryMessage = (AppInfo) builder.build();

    // The AppInfo is set as a field of the request. Its serialized bytes are also passed
    // separately to UploadCall.
    MessageBuilderLite builderLite = (MessageBuilderLite) TelemetryRequest.DEFAULT_INSTANCE.newBuilder();
    builderLite.setField(AppInfo.ppnTelemetryField, telemetryMessage);
    TelemetryRequest request = (TelemetryRequest) builderLite.build();

    TypefaceStore telemetryStore = ikeVpnManager.telemetryStore;
    byte[] bytes =  telemetryMessage.toByteArray();

    RequestBuilder requestBuilder = new RequestBuilder();
    Object service = telemetryStore.service;
    requestBuilder.body = new RequestBody(request, 1);
    ApiFeature[] types = new ApiFeature[1];
    types[0] = TypeConstants.TELEMETRY;
    requestBuilder.types = types;
    requestBuilder.validate();

    ApiCall call = requestBuilder.build();

    FutureCallbacks.addCallback(TaskFutures.toListenable(((Transport) service).send(call).call(new UploadCall((UploadService) service, bytes, 0))), new ResultHandler(0), ikeVpnManager.executor);
  }

  /**
   * Writes the three values together, so the id, group and name always describe the same network.
   * clearNetworkInfo writes through this method.
   */
  public final void setNetworkInfo(int networkId, int networkGroup, String networkName) {
    this.lastNetworkId = networkId;
    this.lastNetworkGroup = networkGroup;
    this.networkName = networkName;
  }

  /**
   * bypassNotificationShown becomes true only when enable is true and the enableGeofencing flag is
   * on. When config is not loaded, the flag counts as on, so enable alone decides.
   */
  public final void setNotificationSilence(boolean enable) {
    boolean silenceEnabled;
    ((LogRecordBuilder)logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "setVpnIsTurnedOnNotificationSilence", 154, "WildlifeVpnManagerImpl.java").log("setVpnIsTurnedOnNotificationSilence() : %b", enable);
    WildlifeNotificationManager notificationManager = this.notificationManager;
    PhenotypeConfig config = (PhenotypeConfig) notificationManager.configProvider.get();
    if (config.loaded.get()) {
      Context context = ((WildlifeFlagsFactory) config.contextProvider).createFlags().context;
      silenceEnabled = (Boolean)WildlifeFlags.enableGeofencing.get(context);
    } else {
      silenceEnabled = true;
    }

    notificationManager.bypassNotificationShown = enable && silenceEnabled ? true : false;
  }

  public final void updateVpnStateInDatabase(int errorCode) {
    // The code reaches ErrorNotificationCallback only after the repository state has loaded.
    FutureCallbacks.addCallback(this.vpnRepository.loadState(), new ErrorNotificationCallback(this, errorCode), this.executor);
  }

  /**
   * Listeners are told the current state first. A notice appears only when the error changed,
   * and error codes other than 2, 3, 4 and 6 show nothing.
   */
  public final void showErrorNotification(int errorCode, boolean errorChanged) {
    this.notifyVpnStateChanged(this.vpnState);
    if (errorChanged) {
      if (errorCode == 3) {
        this.showServiceErrorNotification();
      } else if (errorCode == 2) {
        this.showErrorInterruptNotification();
      } else if (errorCode == 6) {
        this.showAuthenticationErrorNotification();
      } else if (errorCode == 4) {
        // Code 4 builds its notice here with id 174528 and only a learn-more action, after
        // clearing every other notice.
        this.cancelAllNotifications();
        WildlifeNotificationManager manager = this.notificationManager;
        String LOCATION_PKG = "com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeNotificationManager";

        ((LogRecordBuilder)WildlifeNotificationManager.LOGGER.atInfo()).withLocation(LOCATION_PKG, "createIneligibleErrorNotification", 514, "WildlifeNotificationManager.java").log("createIneligibleErrorNotification()");

        if (!manager.shouldNotify()) {
          ((LogRecordBuilder)WildlifeNotificationManager.LOGGER.atInfo()).withLocation(LOCATION_PKG, "createIneligibleErrorNotification", 516, "WildlifeNotificationManager.java").log("allow notification or use built in vpn is not enabled.");
        } else {
          String channelId = "ineligible_error_notification";
          if (manager.notificationManager.getNotificationChannel(channelId) == null) {
            NotificationChannel channel = new NotificationChannel(channelId, manager.context.getString(R.string.ineligible_error_notification_title), NotificationManager.IMPORTANCE_HIGH);
            manager.notificationManager.createNotificationChannel(channel);
          }


          PendingIntent learnMoreIntent = manager.createTrampolineIntent("com.google.android.apps.privacy.wildlife.LEARN_MORE", 174528);
          PendingIntent contentIntent = manager.createContentIntent();
          PendingIntent deleteIntent = manager.createActionIntent("com.google.android.apps.privacy.wildlife.DISMISS_NOTIFICATION", 174528, 1144);
          String text = manager.context.getString(R.string.ineligible_error_notification_text);

          NotificationBuilder builder = new NotificationBuilder(manager.context, channelId);

          builder.setContentTitle(manager.context.getString(R.string.ineligible_error_notification_title));

          builder.setContentText((CharSequence)text);
          builder.contentIntent = contentIntent;
          builder.setDeleteIntent(deleteIntent);

          BigTextStyleBuilder style = new BigTextStyleBuilder();
          style.setBigContentText((CharSequence)text);
          builder.setStyle(style);

          builder.setSmallIcon(R.drawable.quantum_gm_ic_vpn_lock_vd_theme_24);
          builder.priority = 1;
          builder.setAutoCancel();


          String string = manager.context.getString(R.string.notification_learn_more);
          Bundle bundle = new Bundle();
          builder.addAction(ActionFactory.createAction(NotificationBuilder.actionTitle(string), learnMoreIntent, bundle));

          manager.notificationManager.notify(174528, builder.build());
          manager.prefs.logEvent(15);
        }
      }
    }
  }

  public final void toggleVpnByNetworkTrust(int networkId, int networkGroup, String networkName) {
    ((LogRecordBuilder)logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "toggleVpnByNetworkTrustStatus", 376, "WildlifeVpnManagerImpl.java").log("toggleVpnByNetworkTrustStatus() %d, %d, %d, %d", networkId, networkGroup, this.lastNetworkId, this.lastNetworkGroup);
    // The trust update is written first. VpnToggleCallback, mode 2, gets the network triple only
    // once that write completes.
    FutureCallbacks.addCallback(this.vpnRepository.updateNetworkTrust(networkId, networkGroup, networkName), new VpnToggleCallback(this, networkId, networkGroup, networkName, 2), this.executor);
  }

  /**
   * The pending retry is removed first, so one call leaves at most one retry queued. Wi-Fi is
   * checked before ethernet. If neither applies, the retry is armed, unless the profile is
   * connected or error 1 is already set.
   */
  public final void toggleVpnByNetworkType(boolean disconnect) {
    Runnable dispatchDelayed = this.networkRetryTask;
    MainThread.removeCallbacks(dispatchDelayed);
    if (!ConnectionUtils.isCellularConnected(this.context)) {
      Context context = this.context;
      NetworkCapabilities capabilities = ConnectionUtils.getActiveNetworkCapabilities(context);
      // The code reaches the mobile path at the bottom when cellular is connected, or when some
      // other active network has capabilities, is roaming and has internet capability.
      if (capabilities == null || capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING) || !ConnectionUtils.hasInternetCapability(context)) {
        if (!ConnectionUtils.isWifiConnected(this.context)) {
          NetworkCapabilities activeCapabilities = ConnectionUtils.getActiveNetworkCapabilities(this.context);
          // Ethernet is keyed by the active data subscription id with group 2.
          if (activeCapabilities != null && activeCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            // The no-network error is cleared before the internet check, so a link that is up but
            // has no internet capability still removes the no-network notice.
            this.clearNoNetworkState();
            if (!ConnectionUtils.hasInternetCapability(this.context)) {
              ((LogRecordBuilder)logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "toggleVpnByEthernetNetworkTrustStatus", 935, "WildlifeVpnManagerImpl.java").log("Ignored, ethernet network is not connected yet.");
            } else {
              this.toggleVpnByFeaturePreferences(SubscriptionManager.getActiveDataSubscriptionId(), 2, "ethernet_network", disconnect);
            }
          } else {
            VpnProfileState profileState = this.vpnManager.getProvisionedVpnProfileState();
            // If no network is recognised, this retries in 5 s, unless the profile is connected
            // or the no-network error is already set.
            if ((profileState == null || profileState.getState() != VpnProfileState.STATE_CONNECTED) && this.errorState != 1) {
              MainThread.postDelayed(dispatchDelayed, NETWORK_RETRY_DELAY_MILLIS);
            }
          }
        } else {
          this.clearNoNetworkState();
          if (!ConnectionUtils.hasInternetCapability(this.context)) {
            ((LogRecordBuilder)logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "toggleVpnByWifiTrustStatus", 949, "WildlifeVpnManagerImpl.java").log("Ignored, wifi is not connected yet.");
          } else {
            // A null connection info does nothing and arms no retry.
            WifiInfo info = this.context.getSystemService(WifiManager.class).getConnectionInfo();
            if (info != null) {
              // The SSID is used only with background location permission and the user's consent;
              // otherwise the name is "".
              String networkName = this.canReadWifiSsid() ? info.getSSID() : "";
              this.toggleVpnByFeaturePreferences(info.getNetworkId(), 1, networkName, disconnect);
            }
          }
        }
        // Wi-Fi and ethernet handling end here, so they never fall through to the mobile handling
        // below.
        return;
      }
    }
    this.clearNoNetworkState();
    if (!ConnectionUtils.hasInternetCapability(this.context)) {
      ((LogRecordBuilder)logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "toggleVpnByMobileNetworkTrustStatus", 917, "WildlifeVpnManagerImpl.java").log("Ignored, mobile network is not connected yet.");
    } else {
      // Mobile networks are keyed by the active data subscription id, passed through
      // MobileNetworkInfoEntity unchanged as far as this code shows.
      int subscriptionId = SubscriptionManager.getActiveDataSubscriptionId();
      SubscriptionIdBuilder subscriptionIdBuilder = MobileNetworkInfoEntity.builder();

      subscriptionIdBuilder.setSubscriptionId(subscriptionId);
      this.toggleVpnByFeaturePreferences(subscriptionIdBuilder.build().subscriptionId, 0, "mobile_network", disconnect);
    }
  }

  public final void refreshVpnState() {
    VpnRepository vpnRepository = this.vpnRepository;
    // Mode 10 is the same one the prompt path uses after recording a network.
    ResultCallback resultCallback = new ResultCallback(this, 10);
    FutureCallbacks.addCallback(vpnRepository.loadState(), resultCallback, this.executor);
  }

  public final void checkVpnStateAndLog() {
    VpnRepository vpnRepository = this.vpnRepository;
    // Also posted through checkVpnStateTask after a network switch, and called from getVpnState
    // and checkVpnState.
    VpnStateUpdateCallback stateUpdateCallback = new VpnStateUpdateCallback(this);
    FutureCallbacks.addCallback(vpnRepository.loadState(), stateUpdateCallback, this.executor);
  }

  /**
   * Both are required: every background location permission granted, and the user's setting
   * allowing use of that permission.
   */
  public final boolean canReadWifiSsid() {
    if (!PermissionUtils.hasAllPermissions(this.context, LocationPermissions.backgroundLocationPermissions)) {
      return false;
    } else if (!this.settingsStore.getAllowUseGrantedLocationPermission()) {
      return false;
    } else {
      return true;
    }
  }

  @Override
  public final void onUseBuiltInVpnStateChanged(boolean isEnabled) {
    ((LogRecordBuilder)logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "onUseBuiltInVpnStateChanged", 676, "WildlifeVpnManagerImpl.java").log("onUseBuiltInVpnStateChanged() useVpn : %b", isEnabled);
    // One timestamp serves both the enable and the disable record. logDauMetrics reads the disable
    // record later.
    Instant now = Instant.now();
    long epochMilli = now.toEpochMilli();
    ((LogRecordBuilder)IkeVpnManager.logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/IkeVpnManager", "setTimerForLogActiveUsers", 384, "IkeVpnManager.java").log("setTimerForLogActiveUsers() set timer for log active users.");
    Class<WildlifeWorker> workerClass = WildlifeWorker.class;
    TimeUnit unit = TimeUnit.HOURS;
    // The active-user work is enqueued under one fixed name on every change, enable or disable,
    // with its first run 24 hours later.
    WorkRequestBuilder requestBuilder = new RepeatingWorkRequestBuilder(workerClass, unit);
    requestBuilder.addTag("work_request_for_log_active_users");
    requestBuilder.setInitialDelay(Duration.ofHours(24L));
    ScheduledWork request = requestBuilder.build();
    WorkScheduler workScheduler = this.ikeVpnManager.getWorkManager();
    List list = Collections.singletonList(request);
    WorkSchedulerImpl schedulerImpl = (WorkSchedulerImpl) workScheduler;
    new NamedWorkContinuation(schedulerImpl, "work_request_for_log_active_users", list).enqueue();

    if (isEnabled) {
      VpnPreferences preferences = this.vpnPreferences;
      Duration lastTimeUseVpnEnabled = Duration.ofMillis(epochMilli);
      SharedPreferences sharedPreferences = (SharedPreferences) preferences.sharedPreferences;
      sharedPreferences.edit().putLong("last_time_use_vpn_enabled", lastTimeUseVpnEnabled.toMillis()).apply();

    } else {
      // Disabling also stops periodic logging and sends a network-monitor update with false.
      // Enabling only records the time.
      this.stopPeriodicLogging();
      VpnPreferences preferences = this.vpnPreferences;
      Duration lastTimeUseVpnDisabled = Duration.ofMillis(epochMilli);
      SharedPreferences sharedPreferences = (SharedPreferences) preferences.sharedPreferences;
      sharedPreferences.edit().putLong("last_time_use_vpn_disabled", lastTimeUseVpnDisabled.toMillis()).apply();

      ConnectionUtils.sendUpdateNetworkMonitor(this.context, false);
    }
  }

  /**
   * A plain read that also logs the value. Unlike getVpnState, it triggers nothing.
   */
  @Override
  public final int getErrorState() {
    ((LogRecordBuilder)logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "getErrorState", 905, "WildlifeVpnManagerImpl.java").log("getErrorState() errorState : %s", this.errorState);
    return this.errorState;
  }


  /**
   * The cached value is returned at once. When it says 0 while a profile is provisioned and no
   * error is set, an asynchronous repository check is started to reconcile it.
   */
  @Override
  public final int getVpnState() {
    VpnProfileState vpnProfileState = this.vpnManager.getProvisionedVpnProfileState();
    ((LogRecordBuilder)logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "getVpnState", 879, "WildlifeVpnManagerImpl.java").log("getVpnState() vpnProfileState state : %s, vpnState : %s, errorState : %s", vpnProfileState, this.vpnState, this.errorState);
    if (this.vpnState == 0 && vpnProfileState != null && this.errorState == 0) {
      this.checkVpnStateAndLog();
    }
    return this.vpnState;
  }


  @Override
  public final VpnProfileState getVpnProfileState() {
    VpnProfileState vpnProfileState = this.vpnManager.getProvisionedVpnProfileState();
    ((LogRecordBuilder)logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "getVpnProfileState", 897, "WildlifeVpnManagerImpl.java").log("getVpnProfileState() vpnProfileState state : %s, vpnState : %s, errorState : %s", vpnProfileState, this.vpnState, this.errorState);
    return vpnProfileState;
  }

  /**
   * A snapshot of the last recorded network. After clearNetworkInfo it carries -1, -1 and "".
   */
  @Override
  public final WildlifeNetworkEntity createVpnConfig() {
    WildlifeNetworkEntityBuilder config = WildlifeNetworkEntity.defaultBuilder();
    config.setNetworkId(this.lastNetworkId);
    config.setNetworkType(this.lastNetworkGroup);
    config.setName(this.networkName);
    return config.build();
  }

  @Override
  public final void deleteVpnProfile() {
    ((LogRecordBuilder)logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "deleteVpnProfile", 592, "WildlifeVpnManagerImpl.java").log("deleteVpnProfile");
    this.ikeVpnManager.deleteVpnProfile();
  }

  /**
   * The rekey timer is cancelled before the profile is stopped, so no rekey fires for a profile
   * being stopped.
   */
  @Override
  public final void stopVpn() {
    ConnectionUtils.requestRemoveUninstalledApp(this.context);
    ((LogRecordBuilder)IkeVpnManager.logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/IkeVpnManager", "stop", 350, "IkeVpnManager.java").log("stop ppn.");
    IkeVpnManager ikeVpnManager = this.ikeVpnManager;
    ikeVpnManager.cancelTimerForReKey();
    ikeVpnManager.vpnManager.stopProvisionedVpnProfile();
  }

  @Override
  public final void dismissNotification(int id) {
    ((LogRecordBuilder)WildlifeNotificationManager.LOGGER.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeNotificationManager", "dismissNotification", 653, "WildlifeNotificationManager.java").log("dismissNotification() : %s", id);
    this.notificationManager.notificationManager.cancel(id);
  }

  @Override
  public final void enableVpn() {
    // Passes true as the disconnect argument.
    this.enableVpnIfAllowNetwork(true);
  }

  @Override
  public final void startAccountCheck() {
    this.pendingAccountCheck = true;
    // The pending flag is set before the load starts, so the later callback and the next network
    // event see it.
    FutureCallbacks.addCallback(this.vpnRepository.loadState(), new ResultCallback(this, 11), this.executor);
  }

  /**
   * First, the one-time secure setting is written when the flag allows it. Then the network
   * callback is registered if needed. With no active network, the no-network path runs. Otherwise
   * a start is launched for the selected account, and an atomic running flag lets only one start
   * be in flight.
   */
  @Override
  public final void enableVpnIfAllowNetwork(boolean disconnect) {
    PhenotypeConfig config = (PhenotypeConfig) this.configProvider.get();
    if (!config.loaded.get()) {
      ((LogRecordBuilder)logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "writeVpnFirstTimeEnabledIfNecessary", 534, "WildlifeVpnManagerImpl.java").log("writeVpnFirstTimeEnabledIfNecessary() not enabled.");
    } else {
      Context context = ((WildlifeFlagsFactory) config.contextProvider).createFlags().context;
      if (!(Boolean)WildlifeFlags.enableAutoRefresh.get(context)) {
        ((LogRecordBuilder)logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "writeVpnFirstTimeEnabledIfNecessary", 534, "WildlifeVpnManagerImpl.java").log("writeVpnFirstTimeEnabledIfNecessary() not enabled.");
      } else if (Settings.Secure.getInt(this.context.getContentResolver(), "vpn_first_time_enabled", 0) == 0) {
        if (!PermissionUtils.hasPermission(this.context, "android.permission.WRITE_SECURE_SETTINGS")) {
          ((LogRecordBuilder)logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "writeVpnFirstTimeEnabledIfNecessary", 549, "WildlifeVpnManagerImpl.java").log("writeVpnFirstTimeEnabledIfNecessary() No permission.");
        } else {
          Settings.Secure.putInt(this.context.getContentResolver(), "vpn_first_time_enabled", 1);
        }
      }
    }
    ConnectionUtils.requestRemoveUninstalledApp(this.context);

    if (!this.networkCallbackRegistered) {
      this.registerNetworkCallback();
    }

    if (!ConnectionUtils.hasActiveNetwork(this.context)) {
      ((LogRecordBuilder)logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "enableVpnIfAllowNetwork", 510, "WildlifeVpnManagerImpl.java").log("enableVpn() there is no network connection.");

      this.handleNoNetwork();
      return;
    } else {
      AccountState account = this.accountManager.getSelectedAccount();
      if (account != null) {
        IkeVpnManager ikeVpnManager = this.ikeVpnManager;
        Account googleAccount = WildlifeVpnManagerImpl.createGoogleAccount(account.accountName);
        // compareAndSet lets exactly one caller through while running is true. Later callers log
        // and return without touching state.
        if (ikeVpnManager.running.compareAndSet(false, true)) {
          this.enableFlag = disconnect;

          this.ikeVpnManager.start(googleAccount, this, this.createVpnConfig(), false);
          // nextInt bounds are 0 inclusive to 60 exclusive. A draw of 37 starts periodic logging
          // 37 minutes later. This does nothing if logging is already started.
          int startMinute = this.random.nextInt((int) PERIODIC_LOG_INTERVAL.toMinutes());
          this.startPeriodicLogging(Duration.ofMinutes(startMinute));
          return;
        } else {
          ((LogRecordBuilder)logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "enableVpnIfAllowNetwork", 523, "WildlifeVpnManagerImpl.java").log("enableVpn() is running.");
          return;
        }
      } else {
        ((LogRecordBuilder)logger.atWarning()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "enableVpnIfAllowNetwork", 526, "WildlifeVpnManagerImpl.java").log("Unable to start PPN, no selected account. account ready: %b", this.accountManager.isAccountCheckCompleted());
        return;
      }
    }
  }

  @Override
  public final void checkVpnState() {
    this.checkVpnStateAndLog();
  }


  /**
   * Sends active-user pings. With built-in VPN on, the one-day ping goes every run, and the 7- and
   * 28-day pings go when the calendar-day gap from their last send is at least 7 or 28. With it
   * off, pings go only while the last send predates the disable time. More than 28 days after
   * disabling, the repeating worker is cancelled instead.
   */
  @Override
  public final void logDauMetrics() {
    Instant now = Instant.now();
    long nowMillis = now.toEpochMilli();
    ((LogRecordBuilder)logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "logDauMetrics", 1690, "WildlifeVpnManagerImpl.java").log("logDauMetrics() : %s", nowMillis);
    if (this.settingsStore.getUseBuiltInVpn()) {
      ((LogRecordBuilder)logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "logDauWhenVpnIsEnabled", 1700, "WildlifeVpnManagerImpl.java").log("logDauWhenVpnIsEnabled()");
      VpnPreferences prefs = this.vpnPreferences;
      // The one-day timestamp is stored before the ping is sent, on every run while the built-in
      // VPN is on.
      prefs.setLastSent1Dau(Duration.ofMillis(nowMillis));
      this.dauLogger.logDau(2);

      Duration duration2 = this.vpnPreferences.getLast7Dau();
      long last7Dau = duration2.toMillis();
      // A zero value means no timestamp yet. The first run only stores the time without pinging,
      // so the first seven-day ping comes at least seven calendar days later.
      if (last7Dau == 0L) {
        VpnPreferences prefs2 = this.vpnPreferences;
        prefs2.setLast7Dau(Duration.ofMillis(nowMillis));
      } else {
        // Counted in calendar days. On day 6 nothing happens; on day 7, or the first run after it,
        // the ping is sent and the timestamp is reset.
        if (WildlifeVpnManagerImpl.getDaysBetweenTimestamps(nowMillis, last7Dau) >= dau7Days) {
          ((LogRecordBuilder)logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "logDauWhenVpnIsEnabled", 1709, "WildlifeVpnManagerImpl.java").log("logDauWhenVpnIsEnabled() log 7 dau.");
          this.dauLogger.logDau(3);
          VpnPreferences prefs2 = this.vpnPreferences;
          prefs2.setLast7Dau(Duration.ofMillis(nowMillis));
        }
      }

      Duration duration = this.vpnPreferences.getLast28Dau();
      long last28Dau = duration.toMillis();
      if (last28Dau == 0L) {
        VpnPreferences prefs2 = this.vpnPreferences;
        prefs2.setLast28Dau(Duration.ofMillis(nowMillis));
      } else {
        if (WildlifeVpnManagerImpl.getDaysBetweenTimestamps(nowMillis, last28Dau) >= dau28Days) {
          ((LogRecordBuilder)logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "logDauWhenVpnIsEnabled", 1719, "WildlifeVpnManagerImpl.java").log("logDauWhenVpnIsEnabled() log 28 dau.");
          this.dauLogger.logDau(4);
          VpnPreferences prefs2 = this.vpnPreferences;
          prefs2.setLast28Dau(Duration.ofMillis(nowMillis));
        }
      }

    } else {
      Duration duration1 = Duration.ofMillis(((SharedPreferences) this.vpnPreferences.sharedPreferences).getLong("last_time_use_vpn_disabled", 0L));
      long lastTimeUseVpnDisable = duration1.toMillis();
      // This test is strictly greater than 28: disabled on day 0, day 28 still pings and day 29
      // cancels the work. With no recorded disable time, the default of 0 dates from the epoch and
      // cancels at once.
      if (WildlifeVpnManagerImpl.getDaysBetweenTimestamps(nowMillis, lastTimeUseVpnDisable) > dau28Days) {
        ((LogRecordBuilder)logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "logDauWhenVpnIsDisabled", 1730, "WildlifeVpnManagerImpl.java").log("logDauWhenVpnIsDisabled() cancelTimerForLogActiveUsers");
        IkeVpnManager ikeVpnManager = this.ikeVpnManager;
        ((LogRecordBuilder)IkeVpnManager.logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/IkeVpnManager", "cancelTimerForLogActiveUsers", 398, "IkeVpnManager.java").log("cancelTimerForLogActiveUsers() cancel the timer.");
        ikeVpnManager.getWorkManager().cancelWork("work_request_for_log_active_users");
        return;
      }
      Duration duration3 = Duration.ofMillis(((SharedPreferences) this.vpnPreferences.sharedPreferences).getLong("last_time_sent_1dau", 0L));
      long last1Dau = duration3.toMillis();
      // A ping fires only when its last send predates the disable time and the day gap meets the
      // threshold. Each ping therefore fires at most once after disabling.
      if (WildlifeVpnManagerImpl.isDauThresholdReached(nowMillis, last1Dau, lastTimeUseVpnDisable, dau1Days)) {
        ((LogRecordBuilder)logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "logDauWhenVpnIsDisabled", 1740, "WildlifeVpnManagerImpl.java").log("logDauWhenVpnIsDisabled() log 1 dau");
        this.dauLogger.logDau(2);
        VpnPreferences prefs = this.vpnPreferences;
        prefs.setLastSent1Dau(Duration.ofMillis(nowMillis));
      }


      Duration duration4 = this.vpnPreferences.getLast7Dau();
      // The same variable is reused for the seven-day and then the twenty-eight-day timestamp.
      last1Dau = duration4.toMillis();

      if (WildlifeVpnManagerImpl.isDauThresholdReached(nowMillis, last1Dau, lastTimeUseVpnDisable, dau7Days)) {
        ((LogRecordBuilder)logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "logDauWhenVpnIsDisabled", 1750, "WildlifeVpnManagerImpl.java").log("logDauWhenVpnIsDisabled() log 7 dau");
        this.dauLogger.logDau(3);
        VpnPreferences prefs = this.vpnPreferences;
        prefs.setLast7Dau(Duration.ofMillis(nowMillis));
      }


      Duration duration5 = this.vpnPreferences.getLast28Dau();
      last1Dau = duration5.toMillis();

      if (WildlifeVpnManagerImpl.isDauThresholdReached(nowMillis, last1Dau, lastTimeUseVpnDisable, dau28Days)) {
        ((LogRecordBuilder)logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "logDauWhenVpnIsDisabled", 1760, "WildlifeVpnManagerImpl.java").log("logDauWhenVpnIsDisabled() log 28 dau");
        this.dauLogger.logDau(4);
        VpnPreferences prefs = this.vpnPreferences;
        prefs.setLast28Dau(Duration.ofMillis(nowMillis));
      }
    }
  }

  @Override
  public final void addListener(IntChangeListener listener) {
    // Set semantics: adding a listener already present changes nothing.
    this.listeners.add(listener);
  }

  @Override
  public final void restoreSettingsFromBackupIfNecessary() {
    ((LogRecordBuilder)logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "restoreSettingsFromBackupIfNecessary", 1666, "WildlifeVpnManagerImpl.java").log("restoreSettingsFromBackupIfNecessary() %b, %b, %b", this.vpnPreferences.isRestored(), ((PhenotypeConfig) this.configProvider.get()).isNotificationsEnabled(), this.settingsStore.isFeatureOnboardEducationShown());
    // Runs only when not yet restored, notifications are enabled in config, and the onboarding
    // education has been shown.
    if (!this.vpnPreferences.isRestored() && ((PhenotypeConfig) this.configProvider.get()).isNotificationsEnabled() && this.settingsStore.isFeatureOnboardEducationShown()) {
      SharedPreferences prefs = (SharedPreferences) this.vpnPreferences.sharedPreferences;
      // The restored flag is written before the restore steps, so this block runs at most once
      // even if a later step fails.
      prefs.edit().putBoolean("is_wildlife_restored", true).apply();
      // The same list goes to the settings store, then to the connection layer, before the backup
      // manager restores.
      ImmutableList allowedAccounts = ((PhenotypeConfig) this.configProvider.get()).getAllowedAccounts();
      this.settingsStore.setPredefinedAppBypassList(allowedAccounts);
      ConnectionUtils.sendPredefinedAppExclusionList(this.context, allowedAccounts);
      this.backupManager.restore();
    }
  }

  @Override
  public final void setErrorState(int error) {
    // Only stores the value. No listener, database update or notice follows.
    this.errorState = error;
  }

  @Override
  public final void setTimerForReKey() {
    ((LogRecordBuilder)logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "setTimerForReKey", 598, "WildlifeVpnManagerImpl.java").log("setTimerForReKey");
    IkeVpnManager ikeVpnManager = this.ikeVpnManager;
    ikeVpnManager.setTimerForReKey();
  }

  @Override
  public final void startReKey() {
    // With no provisioned profile, there is nothing to rekey. If accounts are not checked yet, the
    // timer is re-armed to try later. With no account, the profile is removed. Otherwise a token
    // is requested with true, and CallbackAdapter, mode 4, receives the profile state.
    VpnProfileState vpnProfileState = this.vpnManager.getProvisionedVpnProfileState();
    Logger log = logger;
    ((LogRecordBuilder)log.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "startReKey", 611, "WildlifeVpnManagerImpl.java").log("startReKey() vpnProfileState state : %s", vpnProfileState);
    if (vpnProfileState == null) {
      ((LogRecordBuilder)log.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "startReKey", 613, "WildlifeVpnManagerImpl.java").log("startReKey() vpnProfileState is null.");
    } else {
      if (!this.accountManager.isAccountCheckCompleted()) {
        ((LogRecordBuilder)log.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "startReKey", 620, "WildlifeVpnManagerImpl.java").log("startReKey() accounts haven't finished checking.");
        this.setTimerForReKey();
      } else {
        AccountState account = this.accountManager.getSelectedAccount();

        if (account == null) {
          ((LogRecordBuilder)log.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "startReKey", 627, "WildlifeVpnManagerImpl.java").log("No selected account!");
          this.onAuthenticationErrorIfProvisioned();
        } else {
          Account googleAccount = createGoogleAccount(account.accountName);
          IkeVpnManager ikeVpnManager = this.ikeVpnManager;

          CallbackAdapter callbackAdapter = new CallbackAdapter(
            this,
            vpnProfileState,
            4,
            null
          );

          FutureCallbacks.addCallback(FutureUtils.toFuture(ikeVpnManager.getTokenAsync(googleAccount, true)), callbackAdapter, this.executor);
        }
      }
    }
  }

  @Override
  public final void toggleVpnByNetworkStatus(boolean disconnect) {
    // Availability telemetry changes only on a transition of the networkAvailable flag. Becoming
    // available stops the event timer when a notification is pending and starts availability
    // uptime. Becoming unavailable does the reverse.
    if (ConnectionUtils.hasActiveNetwork(this.context)) {
      WildlifeTelemetryManager telemetryManager = this.telemetryManager;
      if (!telemetryManager.networkAvailable.get()) {
        Clock clock = (Clock) telemetryManager.clockWrapper.clock;
        telemetryManager.networkAvailable.set(true);
        if (telemetryManager.notifyPending.get()) {
          telemetryManager.eventLog.stopTimer(clock);
        }
        telemetryManager.availableUptime.start(clock);
      }
    } else {
      WildlifeTelemetryManager telemetryManager = this.telemetryManager;
      if (!telemetryManager.networkAvailable.get()) {
        ((LogRecordBuilder)WildlifeTelemetryManager.LOGGER.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeTelemetryManager", "notifyNetworkUnavailable", 109, "WildlifeTelemetryManager.java").log("notifyNetworkAvailable() already record the network is unavailable timestamp.");
      } else {
        Clock clock = (Clock) telemetryManager.clockWrapper.clock;
        telemetryManager.networkAvailable.set(false);
        telemetryManager.eventLog.startTimer(clock);
        telemetryManager.availableUptime.stop(clock);
      }
    }

    // Airplane mode with no active network resets the recorded network and reloads state. The
    // no-network path runs only when vpnState is 1.
    if (Settings.Global.getInt(this.context.getContentResolver(), "airplane_mode_on", 0) != 0 && !ConnectionUtils.hasActiveNetwork(this.context)) {
      ((LogRecordBuilder)logger.atSevere()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "toggleVpnByNetworkStatusIfNecessary", 983, "WildlifeVpnManagerImpl.java").log("toggleVpnByNetworkStatusIfNecessary() Ignored, air plane mode is on, reset.");
      this.clearNetworkInfo();
      this.refreshVpnState();
      if (this.vpnState == 1) {
        this.handleNoNetwork();
      }
    } else {
      NetworkCapabilities capabilities = ConnectionUtils.getActiveNetworkCapabilities(this.context);
      // On a captive-portal network the VPN is stopped, so sign-in pages can load.
      if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL)) {
        ((LogRecordBuilder)logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "toggleVpnByNetworkStatusIfNecessary", 994, "WildlifeVpnManagerImpl.java").log("Ignored, connect to captive portal wifi.");
        this.stopVpn();
      } else if (TextUtils.equals(this.networkName, "mobile_network") && this.lastNetworkGroup == -1 && this.lastNetworkId == -1) {
        VpnRepository vpnRepository = this.vpnRepository;
        NetworkInfoCallback networkInfoCallback = new NetworkInfoCallback(this, disconnect);
        FutureCallbacks.addCallback(vpnRepository.loadState(), networkInfoCallback, this.executor);
      } else {
        this.toggleVpnByNetworkType(disconnect);
      }
    }
  }

  @Override
  public final void toggleVpnIfNecessary(int networkId, int networkGroup, String networkName, boolean disconnect) {
    ((LogRecordBuilder)logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "toggleVpnIfNecessary", 1175, "WildlifeVpnManagerImpl.java").log(networkId, networkGroup);
    // Acts on the recorded network. The one other case is a Wi-Fi record without an id, meaning
    // last id -1 and group 1, with SSID access. There the event must be group 1 and the current
    // WifiInfo id must equal networkId; null info counts as -1.
    if (!this.isSameNetwork(networkId, networkGroup)) {
      if (this.lastNetworkId != -1 || this.lastNetworkGroup != 1 || !this.canReadWifiSsid()) {
        return;
      }

      WifiInfo info = this.context.getSystemService(WifiManager.class).getConnectionInfo();
      int lastNetworkId = -1;
      if (info != null) {
        lastNetworkId = info.getNetworkId();
      }

      if (lastNetworkId != networkId || networkGroup != this.lastNetworkGroup) {
        return;
      }
    }

    // A connected VPN with disconnect set is stopped with a bypass notice, and the network is
    // recorded. Any other case re-runs the decision with disconnect forced to true.
    if (this.vpnState == 1 && disconnect) {
      this.notificationManager.createNetworkIsBypassedNotification();
      this.stopVpn();
      this.setNetworkInfo(networkId, networkGroup, networkName);
      this.refreshVpnState();

    } else {
      this.toggleVpnByFeaturePreferences(networkId, networkGroup, networkName, true);
    }
  }

  @Override
  public final void removeListener(IntChangeListener listener) {
    this.listeners.remove(listener);
  }

  @Override
  public final void queryVpnStatus(VpnProfileConfig connectionState) {
    this.ikeVpnManager.queryPpnStatus(connectionState);
    // Registration is tied to status queries too, so network events start flowing even before any
    // enable call.
    if (!this.networkCallbackRegistered) {
      this.registerNetworkCallback();
    }
  }

  /**
   * status is compared with the previous vpnState, which notifyVpnStateChanged overwrites only at
   * the end. A drop to 0 from 1 or 2 records disconnect telemetry. A rise to 1 from 0 or 2 records
   * a connection. Any other status shows the notice for the current error.
   */
  @Override
  public final void handleVpnStatus(int status) {
    if (status == 0) {
      if (this.vpnState == 1 || this.vpnState == 2) {
        // Acts only with a selected account, none of three notices (ids 135364, 146512, 163754)
        // showing, the VPN not blocked, and no authentication error.
        if (this.accountManager.getSelectedAccount() != null &&
          !this.notificationManager.hasNotification(135364) &&
          !this.notificationManager.hasNotification(146512) &&
          !this.notificationManager.hasNotification(163754) &&
          !PermissionUtils.isVpnBlocked(this.context) &&
          this.errorState != 6
        ) {
          // On Wi-Fi without SSID access, the turned-off notice is shown. Otherwise the trust of
          // the recorded network is rewritten through ResultCallback with mode 9.
          if (!this.canReadWifiSsid() && this.lastNetworkGroup == 1) {
            this.showVpnIsTurnedOffNotification();
          } else {
            FutureCallbacks.addCallback(this.vpnRepository.updateNetworkTrust(this.lastNetworkId, this.lastNetworkGroup, this.networkName), new ResultCallback(this, 9), this.executor);
          }
        }

        VpnManager vpnManager = this.vpnManager;
        WildlifeTelemetryManager telemetryManager = this.telemetryManager;
        VpnProfileState profileState = vpnManager.getProvisionedVpnProfileState();

        // connectRecorded makes the disconnect bookkeeping run once per connection. compareAndSet
        // on notifyPending increments connectCount at most once until that flag is cleared.
        if (!telemetryManager.connectRecorded.get()) {
          ((LogRecordBuilder)WildlifeTelemetryManager.LOGGER.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeTelemetryManager", "notifyVpnIsDisconnected", 72, "WildlifeTelemetryManager.java").log("notifyVpnIsDisconnected() already record the disconnect timestamp.");
        } else {
          if (telemetryManager.notifyPending.compareAndSet(false, true)) {
            telemetryManager.connectCount.incrementAndGet();
          }

          telemetryManager.connectRecorded.set(false);
          Clock clock = (Clock) telemetryManager.clockWrapper.clock;
          telemetryManager.vpnUptime.stop(clock);
          telemetryManager.networkUptime.stop(clock);
          telemetryManager.eventLog.stopTimer(clock);
        }

        this.logPpnTelemetry(this.lastNetworkGroup);
        // Only once the profile is gone are the network callback unregistered and the rekey timer
        // cancelled. A dropped but still provisioned profile keeps both.
        if (profileState == null) {
          if (this.networkCallbackRegistered) {
            this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
            this.networkCallbackRegistered = false;
          }

          ((LogRecordBuilder)logger.atInfo()).withLocation("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl", "cancelTimerForReKey", 604, "WildlifeVpnManagerImpl.java").log("cancelTimerForReKey");
          this.ikeVpnManager.cancelTimerForReKey();
        }
      }
    } else if (status == 1) {
      if (this.vpnState == 0 || this.vpnState == 2) {
        telemetryManager.notifyVpnIsConnected(this.lastNetworkGroup);
        if (!this.networkCallbackRegistered) {
          this.registerNetworkCallback();
        }
      }
    } else {
      if (this.vpnState == 1 || this.vpnState == 0) {
        if (this.errorState == 2) {
          this.showErrorInterruptNotification();
        } else if (this.errorState == 3) {
          this.showServiceErrorNotification();
        } else if (this.errorState == 1) {
          this.showNoNetworkConnectionNotification();
        }
      }
    }

    // The error is captured now, so the callback gets the value at this moment, not a later one.
    int errorState = this.errorState;
    FutureCallbacks.addCallback(this.vpnRepository.loadState(), new VpnStateDatabaseCallback(this, status, errorState, 0), this.executor);
    // Listeners are notified last. This call also stores status as the new vpnState.
    this.notifyVpnStateChanged(status);
  }

  @Override
  public final boolean isVpnStartInProgress() {
    // True from the successful compareAndSet in enableVpnIfAllowNetwork until the IKE manager
    // resets it.
    return this.ikeVpnManager.running.get();
  }

  @Override
  public final void insertTrustedNetwork(int networkId, String networkName) {
    // The group is fixed at 1, so inserted trusted networks are always Wi-Fi entries.
    FutureCallbacks.addCallback(this.vpnRepository.insertTrustedNetwork(networkId, 1, networkName), new TrustedNetworkInsertCallback(this, networkId, networkName), this.executor);

  }

  @Override
  public final void showVpnBlockedByAdminNotification() {
    // Unlike the other notices, this one cancels nothing first, has no content or delete intent,
    // and logs no event.
    WildlifeNotificationManager manager = this.notificationManager;
    String LOCATION_PKG = "com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeNotificationManager";

    ((LogRecordBuilder)WildlifeNotificationManager.LOGGER.atInfo()).withLocation(LOCATION_PKG, "createVpnBlockedByAdminNotification", 612, "WildlifeNotificationManager.java").log("createVpnBlockedByAdminNotification()");

    if (!manager.shouldNotify()) {
      ((LogRecordBuilder)WildlifeNotificationManager.LOGGER.atInfo()).withLocation(LOCATION_PKG, "createVpnBlockedByAdminNotification", 614, "WildlifeNotificationManager.java").log("allow notification or use built in vpn is not enabled.");
    } else {
      String channelId = "vpn_blocked_by_admin_notification";
      if (manager.notificationManager.getNotificationChannel(channelId) == null) {
        NotificationChannel channel = new NotificationChannel(channelId, manager.context.getString(R.string.vpn_blocked_by_admin_notification_title), NotificationManager.IMPORTANCE_HIGH);
        manager.notificationManager.createNotificationChannel(channel);
      }


      PendingIntent learnMoreIntent = manager.createTrampolineIntent("com.google.android.apps.privacy.wildlife.LEARN_MORE", 198524);
      String text = manager.context.getString(R.string.vpn_blocked_by_admin_notification_text);

      NotificationBuilder builder = new NotificationBuilder(manager.context, channelId);

      builder.setContentTitle(manager.context.getString(R.string.vpn_blocked_by_admin_notification_title));

      builder.setContentText((CharSequence)text);

      BigTextStyleBuilder style = new BigTextStyleBuilder();
      style.setBigContentText((CharSequence)text);
      builder.setStyle(style);

      builder.setSmallIcon(R.drawable.quantum_gm_ic_vpn_lock_vd_theme_24);
      builder.priority = 1;
      builder.setAutoCancel();


      String string = manager.context.getString(R.string.notification_learn_more);
      Bundle bundle = new Bundle();
      builder.addAction(ActionFactory.createAction(NotificationBuilder.actionTitle(string), learnMoreIntent, bundle));

      manager.notificationManager.notify(198524, builder.build());
    }
  }

  public final void setVpnState(int state) {
    // A direct write with no listener dispatch, unlike notifyVpnStateChanged.
    this.vpnState = state;
  }

  public final void setRetryScheduled(boolean scheduled) {
    this.retryScheduled = scheduled;
  }

  /**
   * After a network switch settles: a telemetry record for the new network type (1 Wi-Fi, 0
   * mobile, -1 none), then the VPN state is checked again.
   */
  public final void updateNetworkState(int networkType) {
    // Telemetry runs first, so its getVpnState read sees the state before the asynchronous check
    // started below.
    this.logPpnTelemetry(networkType);
    this.checkVpnStateAndLog();
  }

  static {
    // These capabilities are removed from the builder's defaults, so the callback also fires for
    // networks lacking them.
    networkRequest = new NetworkRequest.Builder().removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN).removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED).removeCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED).build();

  }

}
