/*
 * Gives the app's flag values: once loaded is true, each getter reads its flag from a freshly
 * created flags object, and before that it returns a fixed default, such as 2 for the size limit,
 * an empty account list or the scope oauth2:email profile. Loading is driven by configLoader,
 * which receives this instance. loaded and flagsReady are the same AtomicBoolean, so setting
 * either one switches every getter. The notification permission checks depend only on the Android
 * API level.
 */
package unnamed;

import android.os.Build;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads phenotype flag values once the flags are loaded and returns fixed defaults before that.
 */
public final class PhenotypeConfig {

  /**
   * All three logger fields refer to the same instance.
   */
  public static final LogFactory LOG =
      LogFactory.forClassName("com/google/android/apps/privacy/wildlife/phenotype/PhenotypeHelperImpl");
  public static final LogFactory logger = LOG;
  public static final LogFactory LOGGER = LOG;

  public final AccountManager2 backgroundExecutor;

  public final InstanceProvider contextProvider;
  public final SharedState settings;
  public final AtomicBoolean loaded = new AtomicBoolean(false);

  public final AtomicBoolean failed = new AtomicBoolean(false);
  /** Same flag as loaded. */
  public final AtomicBoolean flagsReady = loaded;
  /** The background executor the flags are loaded on (the executor argument). */
  public final AccountManager2 executor;
  /** Loads the flags and then marks them loaded. */
  public final FlagLoader configLoader = new FlagLoader(this);


  /**
   * configLoader is created by a field initializer, which runs before this body, so FlagLoader's
   * constructor sees executor, contextProvider and settings still null.
   */
  public PhenotypeConfig(AccountManager2 executor, InstanceProvider contextProvider, SharedState settings) {
    this.backgroundExecutor = executor;
    this.executor = executor;
    this.contextProvider = contextProvider;
    this.settings = settings;
  }

  public long getSizeLimit() {
    if (loaded.get()) {
      return (Long) WildlifeFlags.sizeLimit.get(((WildlifeFlagsFactory) contextProvider).createFlags().context);
    } else {
      return 2L;
    }
  }

  public ImmutableList getAllowedAccounts() {
    if (loaded.get()) {
      List accounts = ((StringListValue) WildlifeFlags.allowedAccounts.get(
          ((WildlifeFlagsFactory) contextProvider).createFlags().context)).entries;
      // An empty flag list maps to the shared empty instance; otherwise the entries are copied
      // into an immutable list.
      if (accounts.isEmpty()) {
        return ArrayImmutableList.EMPTY;
      } else {
        return ImmutableList.copyOf(accounts);
      }
    } else {
      return ArrayImmutableList.EMPTY;
    }
  }

  public String getOAuthScope() {
    if (loaded.get()) {
      return (String) WildlifeFlags.oauthScope.get(((WildlifeFlagsFactory) contextProvider).createFlags().context);
    } else {
      return "oauth2:email profile";
    }
  }

  public boolean isVpnEnabled() {
    if (loaded.get()) {
      return (Boolean) WildlifeFlags.vpnEnabled.get(((WildlifeFlagsFactory) contextProvider).createFlags().context);
    } else {
      return true;
    }
  }

  public boolean isNotificationsEnabled() {
    if (loaded.get()) {
      return (Boolean) WildlifeFlags.notificationsEnabled.get(
          ((WildlifeFlagsFactory) contextProvider).createFlags().context);
    } else {
      return false;
    }
  }

  public boolean isAutoConnect() {
    if (loaded.get()) {
      return (Boolean) WildlifeFlags.autoConnect.get(((WildlifeFlagsFactory) contextProvider).createFlags().context);
    } else {
      return false;
    }
  }

  public boolean isReady() {
    if (loaded.get()) {
      // Once loaded, readiness follows the flags object's auto refresh setting; before that it is
      // always false.
      return ((WildlifeFlagsFactory) contextProvider).createFlags().isAutoRefreshEnabled();
    } else {
      return false;
    }
  }

  /** Notifications need the runtime POST_NOTIFICATIONS permission from Android 13 on. */
  public boolean isNotificationPermissionRequired() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
  }

  /**
   * Gives the same answer as isNotificationPermissionRequired and isEnabled: true from API 33 on.
   */
  public boolean usesNotificationPermission() {
    return isNotificationPermissionRequired();
  }

  /** Whether onboarding asks for the notification permission. */
  public boolean isEnabled() {
    return isNotificationPermissionRequired();
  }
}
