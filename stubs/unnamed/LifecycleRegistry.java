// Stand-in for the shrunk lifecycle library: holds a state and tells observers of each step. It is
// also the ListHolder (the observers added to a lifecycle owner) that account code adds to.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps each observer's own state and steps it one state at a time toward the registry's state,
 * firing the matching callback; unlike AndroidX, it runs no main-thread check.
 */
public class LifecycleRegistry extends ListHolder {
    private final LifecycleHost owner;
    private final List<LifecycleObserver> observers = new ArrayList<>();
    private final List<LifecycleState> observerStates = new ArrayList<>();
    private LifecycleState state = LifecycleState.INITIALIZED;

    public LifecycleRegistry(LifecycleHost owner) {
        this.owner = owner;
    }

    public LifecycleState getCurrentState() {
        return state;
    }

    public void addObserver(LifecycleObserver observer) {
        if (observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        observerStates.add(state == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED);
        sync();
    }

    public void removeObserver(LifecycleObserver observer) {
        int i = observers.indexOf(observer);
        if (i >= 0) {
            observers.remove(i);
            observerStates.remove(i);
        }
    }

    @Override
    public void add(Object observer) {
        super.add(observer);
        if (observer instanceof LifecycleObserver) {
            addObserver((LifecycleObserver) observer);
        }
    }

    @Override
    public void remove(Object observer) {
        super.remove(observer);
        if (observer instanceof LifecycleObserver) {
            removeObserver((LifecycleObserver) observer);
        }
    }

    public void moveToState(LifecycleState next) {
        if (state == next || (state == LifecycleState.DESTROYED)) {
            return;
        }
        state = next;
        sync();
    }

    private void sync() {
        // Observers are moved in the order they were added, both up and down, whereas AndroidX
        // walks from the newest observer back when moving down; the array copy lets callbacks add
        // or remove observers mid-pass.
        for (LifecycleObserver o : observers.toArray(new LifecycleObserver[0])) {
            int j = observers.indexOf(o);
            while (j >= 0 && observerStates.get(j) != state) {
                LifecycleState s = observerStates.get(j);
                LifecycleState next;
                if (s == LifecycleState.DESTROYED) {
                    break;
                } else if (s.compareTo(state) < 0) {
                    next = LifecycleState.values()[s.ordinal() + 1];
                    observerStates.set(j, next);
                    if (next == LifecycleState.CREATED) o.onCreate(owner);
                    else if (next == LifecycleState.STARTED) o.onStart(owner);
                    else if (next == LifecycleState.RESUMED) o.onResume(owner);
                } else {
                    next = s.ordinal() <= LifecycleState.CREATED.ordinal() ? LifecycleState.DESTROYED : LifecycleState.values()[s.ordinal() - 1];
                    observerStates.set(j, next);
                    if (s == LifecycleState.RESUMED) o.onPause(owner);
                    else if (s == LifecycleState.STARTED) o.onStop(owner);
                    else if (s == LifecycleState.CREATED) o.onDestroy(owner);
                }
                j = observers.indexOf(o);
            }
        }
    }
}
