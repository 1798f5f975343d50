/*
 * Mutable record pairing a fragment with an id, index fields and lifecycle states; the two filling
 * constructors start both states at RESUMED and differ only in retainInstance.
 */
package unnamed;

final class FragmentRecord {
    Fragment fragment;
    int id;
    int pendingIndex;
    int targetIndex;
    int nextIndex;
    int previousIndex;
    LifecycleState maxState;
    LifecycleState currentState;
    boolean retainInstance;

    public FragmentRecord() {
    }

    public FragmentRecord(int id, Fragment fragment) {
        this.id = id;
        this.fragment = fragment;
        retainInstance = false;
        LifecycleState resumed = LifecycleState.RESUMED;
        maxState = resumed;
        currentState = resumed;
    }

    /**
     * The byte array is never read; it only selects this overload, which sets retainInstance to
     * true.
     */
    public FragmentRecord(int id, Fragment fragment, byte[] unused) {
        this.id = id;
        this.fragment = fragment;
        retainInstance = true;
        LifecycleState resumed = LifecycleState.RESUMED;
        maxState = resumed;
        currentState = resumed;
    }
}
