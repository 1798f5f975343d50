/*
 * Wraps one non-empty scope URI string as a Parcelable value whose identity is that string alone.
 * equals, hashCode and toString all use scopeUri and ignore versionCode. The one-argument
 * constructor fixes the version at 1. writeToParcel writes the version as field 1 and the URI as
 * field 2.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;

import unnamed.ParcelUtils;
import unnamed.SafeParcelable;
import unnamed.ScopeCreator;

public final class Scope extends SafeParcelable implements ReflectedParcelable {
    public static final Parcelable.Creator CREATOR;
    public final String scopeUri;
    final int versionCode;

    public Scope(String scopeUri) {
        this(1, scopeUri);
    }

    public Scope(int versionCode, String scopeUri) {
        // Validated before assignment, so a stored scopeUri is neither null nor empty and the
        // methods below can call it directly.
        ParcelUtils.checkNonEmptyString(scopeUri, "scopeUri must not be null or empty");
        this.versionCode = versionCode;
        this.scopeUri = scopeUri;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference gives true at once, before the type check.
        boolean result = true;
        if (this != o) {
            if (!(o instanceof Scope)) {
                result = false;
            } else {
                result = this.scopeUri.equals(((Scope) o).scopeUri);
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.scopeUri.hashCode();
    }

    @Override
    public final String toString() {
        return this.scopeUri;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int beginHeader = ParcelUtils.beginHeader(out);
        ParcelUtils.writeInt(out, 1, this.versionCode);
        // These field ids must match the ones ScopeCreator reads back.
        ParcelUtils.writeString(out, 2, this.scopeUri);
        ParcelUtils.finishHeader(out, beginHeader);
    }

    static {
        CREATOR = new ScopeCreator(1);
    }
}
