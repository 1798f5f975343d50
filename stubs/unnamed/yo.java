// Stand-in for the shrunk lifecycle library: ViewModel; cleared when its store is cleared.
package unnamed;

public abstract class yo {
    protected void onCleared() {}

    final void clear() {
        onCleared();
    }
}
