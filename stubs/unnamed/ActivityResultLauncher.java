// Stand-in for the shrunk activity-result library: the launcher as activities name it.
package unnamed;

public class ActivityResultLauncher extends me {
    ActivityResultLauncher(Object owner, ResultContract contract, ActivityResultCallback callback) {
        super(owner, contract, callback);
    }
}
