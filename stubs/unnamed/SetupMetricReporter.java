// Stand-in for the setup-wizard compat library: the metrics logger. The setup wizard's logging
// service is not on this device, so metrics are kept in order in a list and logged.
package unnamed;

import android.content.Context;
import android.util.Log;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupcompat.logging.SetupMetric;
import java.util.ArrayList;
import java.util.List;

public final class SetupMetricReporter {
    public static final List<SetupMetric> reported = new ArrayList<>();

    private SetupMetricReporter() {}

    public static void report(Context context, ScreenKey screenKey, SetupMetric[] metrics) {
        for (SetupMetric metric : metrics) {
            logMetric(context, screenKey, metric);
        }
    }

    public static synchronized void logMetric(Context context, ScreenKey screenKey, SetupMetric metric) {
        reported.add(metric);
        Log.i("SetupMetrics", screenKey + ": " + metric.name + " " + metric.values);
    }
}
