// Stand-in for the shrunk activity-result library: the launcher as fragments name it.
package unnamed;

public class ActivityLauncher extends ActivityResultLauncher {
    ActivityLauncher(Object owner, ResultContract contract, ActivityResultCallback callback) {
        super(owner, contract, callback);
    }
}
