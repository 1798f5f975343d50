// Stand-in for the shrunk activity-result library: ActivityResultContract. start() launches the
// input from the activity under a request code; parseResult() turns the answer into a result.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public abstract class ResultContract {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent data);

    public void start(Activity activity, int requestCode, Object input) {
        activity.startActivityForResult(createIntent(activity, input), requestCode);
    }
}
