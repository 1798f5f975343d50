/*
 * Holds an auth token with its expiry, caching and consent flags, granted scopes and extra info as
 * an immutable Parcelable value. The constructor validates the token before storing it. equals and
 * hashCode use the same six fields and leave versionCode out. writeToParcel writes all seven
 * fields under numbered ids inside a header, and the static CREATOR rebuilds instances from a
 * parcel.
 */
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.ReflectedParcelable;

import java.util.Arrays;
import java.util.List;

import unnamed.ObjectUtils;
import unnamed.ParcelUtils;
import unnamed.SafeParcelable;
import unnamed.TokenDataCreator;

public class TokenData extends SafeParcelable implements ReflectedParcelable {
    /**
     * Assigned once in the static block, and used to read instances back from a parcel.
     */
    public static final Parcelable.Creator CREATOR;
    public final boolean dataCacheable;
    /**
     * Boxed, so a caller can pass null for an unknown expiry.
     */
    public final Long expiryTimeSecs;
    public final boolean requiresConsent;
    public final List scopes;
    public final String token;
    /**
     * Written to the parcel as field 1 but ignored by equals and hashCode, so two tokens that
     * differ only in version compare equal.
     */
    final int versionCode;
    public final String extraInfo;

    public TokenData(int versionCode, String token, Long expiryTimeSecs, boolean dataCacheable, boolean requiresConsent, List scopes, String extraInfo) {
        this.versionCode = versionCode;
        // The token is validated before any field that depends on it is stored.
        ParcelUtils.checkNotEmpty(token);
        this.token = token;
        this.expiryTimeSecs = expiryTimeSecs;
        this.dataCacheable = dataCacheable;
        this.requiresConsent = requiresConsent;
        this.scopes = scopes;
        this.extraInfo = extraInfo;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = false;
        if (!(o instanceof TokenData)) {
            result = false;
        } else {
            TokenData tokenData = (TokenData) o;
            // The token is compared with TextUtils.equals, which treats two nulls as equal. The
            // boolean flags are compared directly.
            result = TextUtils.equals(this.token, tokenData.token) && ObjectUtils.equal(this.expiryTimeSecs, tokenData.expiryTimeSecs) && this.dataCacheable == tokenData.dataCacheable && this.requiresConsent == tokenData.requiresConsent && ObjectUtils.equal(this.scopes, tokenData.scopes) && ObjectUtils.equal(this.extraInfo, tokenData.extraInfo);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Uses the same six fields as equals so that equal objects hash alike. The booleans are
        // boxed to fit the array.
        Object[] fields = new Object[6];
        fields[0] = this.token;
        fields[1] = this.expiryTimeSecs;
        fields[2] = Boolean.valueOf(this.dataCacheable);
        fields[3] = Boolean.valueOf(this.requiresConsent);
        fields[4] = this.scopes;
        fields[5] = this.extraInfo;
        return Arrays.hashCode(fields);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 to 7 define the parcel layout, so the creator must read the same ids and
        // renumbering breaks parcels already written.
        int beginHeader = ParcelUtils.beginHeader(parcel);
        ParcelUtils.writeInt(parcel, 1, this.versionCode);
        ParcelUtils.writeString(parcel, 2, this.token);
        ParcelUtils.writeLong(parcel, 3, this.expiryTimeSecs);
        ParcelUtils.writeBoolean(parcel, 4, this.dataCacheable);
        ParcelUtils.writeBoolean(parcel, 5, this.requiresConsent);
        ParcelUtils.writeStringList(parcel, 6, this.scopes);
        ParcelUtils.writeString(parcel, 7, this.extraInfo);
        // Closes the header using the position returned when it was opened above.
        ParcelUtils.finishHeader(parcel, beginHeader);
    }

    static {
        CREATOR = new TokenDataCreator(0);
    }
}
