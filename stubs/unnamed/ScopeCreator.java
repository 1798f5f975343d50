// Stand-in for the shrunk sign-in library: reads a Scope from its safe-parcel layout.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Scope;

public final class ScopeCreator implements Parcelable.Creator {
  private final int kind;

  public ScopeCreator(int kind) {
    this.kind = kind;
  }

  @Override
  public Scope createFromParcel(Parcel p) {
    int end = ParcelUtils.readHeader(p);
    int versionCode = 0;
    String uri = null;
    while (p.dataPosition() < end) {
      int h = p.readInt();
      switch (ParcelUtils.fieldId(h)) {
        case 1:
          versionCode = ParcelUtils.readInt(p, h);
          break;
        case 2:
          uri = ParcelUtils.readString(p, h);
          break;
        default:
          ParcelUtils.skip(p, h);
      }
    }
    ParcelUtils.checkEnd(p, end);
    return new Scope(versionCode, uri);
  }

  @Override
  public Scope[] newArray(int size) {
    return new Scope[size];
  }
}
