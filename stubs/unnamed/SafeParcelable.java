// Stand-in for the shrunk sign-in library: base of parcelables written in the safe-parcel layout
// (ParcelUtils).
package unnamed;

import android.os.Parcelable;

public abstract class SafeParcelable implements Parcelable {
  @Override
  public int describeContents() {
    return 0;
  }
}
