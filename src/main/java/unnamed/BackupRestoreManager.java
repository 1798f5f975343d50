package unnamed;

import android.app.backup.BackupManager;
import android.app.backup.RestoreObserver;
import android.content.Context;

/** Asks the platform backup service to back up the settings, or to restore them. */
public class BackupRestoreManager {
    private final BackupManager backupManager;

    public BackupRestoreManager(Context context) {
        this.backupManager = new BackupManager(context);
    }

    /** The settings changed: schedules a backup. */
    public void a() {
        backupManager.dataChanged();
    }

    @SuppressWarnings("deprecation")
    public void restore() {
        backupManager.requestRestore(new RestoreObserver() {});
    }
}
