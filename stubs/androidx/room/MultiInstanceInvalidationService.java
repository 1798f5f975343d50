// Stand-in for the Room runtime's multi-instance invalidation service (binds nothing here).
package androidx.room;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MultiInstanceInvalidationService extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
