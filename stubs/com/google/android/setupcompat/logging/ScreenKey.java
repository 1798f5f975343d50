// Stand-in for the setup-wizard compat library: the key of a setup screen (name and package).
package com.google.android.setupcompat.logging;

import android.content.Context;

public final class ScreenKey {
    public final String name;
    public final String packageName;

    public ScreenKey(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }

    /** The key of the screen a context belongs to. */
    public static ScreenKey a(Context context) {
        return new ScreenKey(context.getClass().getSimpleName(), context.getPackageName());
    }

    @Override
    public String toString() {
        return packageName + "/" + name;
    }
}
