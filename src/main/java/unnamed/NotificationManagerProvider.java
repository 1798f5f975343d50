/*
 * Hands out the platform NotificationManager for the context that the ContextProvider supplies.
 */
package unnamed;

import android.app.NotificationManager;

/** Supplies the platform NotificationManager. */
public class NotificationManagerProvider implements Provider {
    private final ContextProvider contextProvider;

    public NotificationManagerProvider(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationManager get() {
        // Looked up again on each get, so no manager is cached here.
        return contextProvider.get().getSystemService(NotificationManager.class);
    }
}
