// Stand-in for the account menu library: receives a loaded avatar (null when loading failed).
package unnamed;

import android.graphics.Bitmap;

public interface AvatarListener {
  void onAvatarLoaded(Bitmap bitmap);
}
