// Stand-in for the shrunk sign-in library: reads a TokenData from its safe-parcel layout.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.auth.TokenData;
import java.util.List;

public final class TokenDataCreator implements Parcelable.Creator {
  private final int kind;

  public TokenDataCreator(int kind) {
    this.kind = kind;
  }

  @Override
  public TokenData createFromParcel(Parcel p) {
    int end = ParcelUtils.readHeader(p);
    int versionCode = 0;
    String token = null;
    Long expiry = null;
    boolean cacheable = false;
    boolean consent = false;
    List scopes = null;
    String extra = null;
    while (p.dataPosition() < end) {
      int h = p.readInt();
      switch (ParcelUtils.fieldId(h)) {
        case 1: versionCode = ParcelUtils.readInt(p, h); break;
        case 2: token = ParcelUtils.readString(p, h); break;
        case 3: expiry = ParcelUtils.readLong(p, h); break;
        case 4: cacheable = ParcelUtils.readBoolean(p, h); break;
        case 5: consent = ParcelUtils.readBoolean(p, h); break;
        case 6: scopes = ParcelUtils.readStringList(p, h); break;
        case 7: extra = ParcelUtils.readString(p, h); break;
        default: ParcelUtils.skip(p, h);
      }
    }
    ParcelUtils.checkEnd(p, end);
    return new TokenData(versionCode, token, expiry, cacheable, consent, scopes, extra);
  }

  @Override
  public TokenData[] newArray(int size) {
    return new TokenData[size];
  }
}
