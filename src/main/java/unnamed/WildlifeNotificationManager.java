/*
 * Builds and posts the notice that the current network bypasses the VPN, and decides whether such
 * notices may be shown. createNetworkIsBypassedNotification checks in order: the flag config has
 * loaded, the bypass-notification flag is on, and shouldNotify() allows it. It then makes sure the
 * channel exists, builds the tap, action-button and delete PendingIntents, posts under id 135364
 * and logs the event. hasNotification looks among the active notifications for a given id.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.privacy.wildlife.settings.settingsui.MainSettingsActivity;
import com.google.android.apps.privacy.wildlife.settings.settingsui.WildlifeTrampolineActivity;

import java.util.Arrays;
import java.util.stream.Collectors;

import java.util.List;

final class WildlifeNotificationManager {
    public static final LogFactory LOGGER = LogFactory.forClassName("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeNotificationManager");
    public final Context context;
    public final NotificationManager notificationManager;
    public final SettingsStore settings;
    public final ConfigProvider configProvider;
    public final DauLogger prefs;
    public boolean bypassNotificationShown = false;

    public WildlifeNotificationManager(final Context context, final NotificationManager notificationManager, final SettingsStore settings, final ConfigProvider configProvider, final DauLogger prefs) {
        this.context = context;
        this.notificationManager = notificationManager;
        this.settings = settings;
        this.configProvider = configProvider;
        this.prefs = prefs;
    }

    /**
     * The explicit package and class name limit the broadcast to that receiver. Distinct request
     * codes keep PendingIntents apart.
     */
    public PendingIntent createActionIntent(final String action, final int notificationId, final int requestCode) {
        final Intent intent = new Intent(action).setPackage(this.context.getPackageName());
        intent.putExtra("notification_id", notificationId);
        intent.setClassName(this.context, "com.google.android.apps.privacy.wildlife.receiver.WildlifeNotificationActionReceiver");
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent.
        // FLAG_IMMUTABLE stops the sender from filling in or changing the intent.
        return PendingIntent.getBroadcast(this.context, requestCode, IntentHelper.prepareIntent(intent), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public PendingIntent createContentIntent() {
        final Intent intent = new Intent(this.context, MainSettingsActivity.class);
        // NEW_TASK with CLEAR_TASK opens the settings screen in a fresh task, clearing any task
        // already there.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return IntentHelper.createActivityPendingIntent(this.context, intent);
    }

    public PendingIntent createTrampolineIntent(final String action, final int notificationId) {
        // Unlike createActionIntent, this opens an activity, carrying both the action and the
        // notification id as an extra.
        final Intent intent = new Intent(this.context, WildlifeTrampolineActivity.class).setAction(action).putExtra("notification_id", notificationId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return IntentHelper.createActivityPendingIntent(this.context, intent);
    }

    final void createNetworkIsBypassedNotification() {
        ((LogRecordBuilder)((LogRecordBuilder)LOGGER.atInfo()).withInjectedLogSite("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeNotificationManager", "createNetworkIsBypassedNotification", 285, "WildlifeNotificationManager.java")).log("createNetworkIsBypassedNotification()");
        final PhenotypeConfig phenotypeConfig = (PhenotypeConfig)this.configProvider.get();
        // Returns silently until the config reports loaded, before any flag is read.
        if (!phenotypeConfig.loaded.get()) {
            return;
        }
        final Context flagContext = ((WildlifeFlagsFactory)phenotypeConfig.contextProvider).createFlags().context;
        if (!(Boolean) WildlifeFlags.NETWORK_BYPASS_NOTIFICATION_ENABLED.get(flagContext)) {
            return;
        }
        if (!this.shouldNotify()) {
            ((LogRecordBuilder)((LogRecordBuilder)LOGGER.atInfo()).withInjectedLogSite("com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeNotificationManager", "createNetworkIsBypassedNotification", 291, "WildlifeNotificationManager.java")).log("allow notification or use built in vpn is not enabled.");
            return;
        }
        // The channel is created only once, and changing its importance later in code has no
        // effect on an existing channel.
        if (this.notificationManager.getNotificationChannel("network_is_bypassed_notification") == null) {
            final NotificationChannel notificationChannel = new NotificationChannel("network_is_bypassed_notification", this.context.getString(R.string.notification_title_network_is_bypassed), NotificationManager.IMPORTANCE_HIGH);
            this.notificationManager.createNotificationChannel(notificationChannel);
        }
        final PendingIntent contentIntent = this.createContentIntent();
        // The same id, 135364, is used in both intent extras and in notify(), so every intent
        // refers to this notification.
        final PendingIntent trampolineIntent = this.createTrampolineIntent("com.google.android.apps.privacy.wildlife.CHANGE_NETWORK_BYPASS_SETTING", 135364);
        final PendingIntent actionIntent = this.createActionIntent("com.google.android.apps.privacy.wildlife.DISMISS_NOTIFICATION", 135364, 1140);
        final String string = this.context.getString(R.string.wildlife_network_is_bypassed_message);
        final NotificationBuilder notificationBuilder = new NotificationBuilder(this.context, "network_is_bypassed_notification");
        notificationBuilder.setContentTitle(this.context.getString(R.string.notification_title_network_is_bypassed));
        notificationBuilder.setContentText(string);
        notificationBuilder.contentIntent = contentIntent;
        // The dismiss broadcast is the delete intent, so clearing the notification sends it.
        notificationBuilder.setDeleteIntent(actionIntent);
        final BigTextStyle bigTextStyle = new BigTextStyle();
        bigTextStyle.a(string);
        notificationBuilder.setStyle(bigTextStyle);
        notificationBuilder.setSmallIcon(R.drawable.quantum_gm_ic_vpn_lock_vd_theme_24);
        notificationBuilder.priority = 1;
        notificationBuilder.enableAutoCancel();
        // The dismiss-labelled button opens the trampoline activity with the change-bypass-setting
        // action; it does not send the dismiss broadcast.
        notificationBuilder.addAction(NotificationActions.createAction(NotificationBuilder.limitCharSequenceLength(this.context.getString(R.string.wildlife_dismiss)), trampolineIntent, new Bundle()));
        final Notification notification = notificationBuilder.build();
        // Posting again with the same fixed id replaces the earlier notification rather than
        // adding a second one.
        this.notificationManager.notify(135364, notification);
        // The event is logged only after notify, so notices that returned early are not counted.
        this.prefs.logNotificationEvent(4);
    }

    final boolean hasNotification(final int id) {
        // Active notifications are filtered by NetworkFilter(7) and collected into a list, then
        // searched by id. The result is false when none match.
        final List ownNotifications = (List)Arrays.stream(this.notificationManager.getActiveNotifications()).filter(new NetworkFilter(7)).collect(Collectors.toCollection(new CollectionSupplier(6)));
        final NotificationIdPredicate notificationIdPredicate = new NotificationIdPredicate(id);
        return ownNotifications.stream().anyMatch(notificationIdPredicate);
    }

    public final boolean shouldNotify() {
        final SettingsStore settings = this.settings;
        final boolean allowNotificationsPermission = settings.getAllowNotificationsPermission();
        final boolean useBuiltInVpn = settings.getUseBuiltInVpn();
        final boolean notificationsGranted = PermissionUtils.hasPermission(this.context, "android.permission.POST_NOTIFICATIONS");
        final boolean usesNotificationPermission = ((PhenotypeConfig)this.configProvider.get()).usesNotificationPermission();
        // Built-in VPN off always gives false. Otherwise the config chooses between the runtime
        // permission and the stored setting. Example: VPN on and permission mode with the
        // permission denied gives false, even if allowNotificationsPermission is true.
        if (!useBuiltInVpn) {
            return false;
        }
        if (usesNotificationPermission) {
            return notificationsGranted;
        }

        return allowNotificationsPermission;
    }
}
