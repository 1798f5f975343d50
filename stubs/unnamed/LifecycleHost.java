// Stand-in for the shrunk lifecycle library: something with a lifecycle (LifecycleOwner).
package unnamed;

public interface LifecycleHost {
    LifecycleRegistry getLifecycle();
}
