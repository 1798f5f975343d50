/*
 * Creates a WildlifeNotificationManager on each get() from its providers.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public final class WildlifeNotificationManagerFactory implements Factory
{
    private final Provider contextProvider;
    private final Provider notificationManagerProvider;
    private final Provider settingsProvider;
    private final Provider configProvider;
    private final Provider dauLoggerProvider;
    private final Provider permissionUtilsProvider;

    public WildlifeNotificationManagerFactory(final Provider contextProvider, final Provider notificationManagerProvider, final Provider settingsProvider, final Provider configProvider, final Provider dauLoggerProvider, final Provider permissionUtilsProvider) {
        this.contextProvider = contextProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.dauLoggerProvider = dauLoggerProvider;
        this.permissionUtilsProvider = permissionUtilsProvider;
    }

    @Override
    public WildlifeNotificationManager get() {
        // The context and notification manager providers are cast to their concrete provider
        // types. A provider of any other type fails here with ClassCastException.
        final Context context = ((ContextProvider)this.contextProvider).get();
        final NotificationManager notificationManager = ((NotificationManagerProvider)this.notificationManagerProvider).get();
        final SettingsStore settingsStore = (SettingsStore)this.settingsProvider.get();
        // The config provider is not read here. It is wrapped in a new ConfigProvider, and the
        // manager calls get() on that wrapper whenever it needs the config.
        final ConfigProvider provideConfig = new ConfigProvider(this.configProvider);
        final DauLogger dauLogger = (DauLogger)this.dauLoggerProvider.get();
        final PermissionUtils permissionUtils = (PermissionUtils)this.permissionUtilsProvider.get();
        return new WildlifeNotificationManager(context, notificationManager, settingsStore, provideConfig, dauLogger);
    }
}
