// Stand-in for the setup-wizard compat library: one setup metric (name, type, values).
package com.google.android.setupcompat.logging;

import android.os.PersistableBundle;

public final class SetupMetric {
    public final String name;
    public final int type;
    public final PersistableBundle values;

    public SetupMetric(String name, int type, PersistableBundle values) {
        this.name = name;
        this.type = type;
        this.values = values;
    }

    /** The metric of a page's exit: whether the user went on (true) or skipped. */
    public static SetupMetric a(boolean completed) {
        PersistableBundle values = new PersistableBundle();
        values.putBoolean("completed", completed);
        values.putLong("timestamp", System.currentTimeMillis());
        return new SetupMetric("ScreenAction", 3, values);
    }
}
