// Stand-in for the shrunk activity-result library: the StartActivityForResult contract (an
// intent in, an ActivityResult out).
package unnamed;

import android.content.Context;
import android.content.Intent;

public class StartActivityForResult extends ResultContract {
    @Override
    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    @Override
    public Object parseResult(int resultCode, Intent data) {
        return new ActivityResult(resultCode, data);
    }
}
