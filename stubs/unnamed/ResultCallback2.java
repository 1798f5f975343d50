// Stand-in for the activity-result library: the result callback ActivityResultCallback under another name.
package unnamed;

public interface ResultCallback2 extends ActivityResultCallback {}
