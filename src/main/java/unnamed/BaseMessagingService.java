// Base of the push service: a plain stand-in for push delivery (an intent with the message's data
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import com.google.android.apps.privacy.wildlife.firebase.service.WildlifeFirebaseMessagingService;

// as extras starts it) that injects the service and hands each message to onMessageReceived.
public abstract class BaseMessagingService extends Service {
  public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
  private boolean injected;

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      ((WildlifeFirebaseMessagingService) this).pushHandler =
          (VpnController) AppComponent.from(this).vpnControllerProvider.get();
    }
    super.onCreate();
  }

  public abstract void onMessageReceived(PushMessage message);

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
      Bundle extras = intent.getExtras();
      onMessageReceived(new PushMessage(extras != null ? extras : new Bundle()));
    }
    stopSelf(startId);
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
