// Stand-in for the shrunk sign-in library: marks a parcelable that is unparcelled through its CREATOR.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

public interface ReflectedParcelable extends Parcelable {}
