// Stand-in for the shrunk activity-result library: receives the parsed result of a launch.
package unnamed;

public interface ActivityResultCallback {
    void onResult(Object result);
}
