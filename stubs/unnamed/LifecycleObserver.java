// Stand-in for the shrunk lifecycle library: an observer of lifecycle events (all optional).
package unnamed;

public interface LifecycleObserver {
    default void onCreate(LifecycleHost owner) {}

    default void onStart(LifecycleHost owner) {}

    default void onResume(LifecycleHost owner) {}

    default void onPause(LifecycleHost owner) {}

    default void onStop(LifecycleHost owner) {}

    default void onDestroy(LifecycleHost owner) {}
}
