// Stand-in for the account-menu library: logs an interaction (event) on a view, in order.
package unnamed;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class VisualElementLogger {
    public final List<Object[]> logged = new ArrayList<>();

    public void f(avq event, View view) {
        logged.add(new Object[] {event, view});
    }
}
