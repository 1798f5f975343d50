// Stand-in for the shrunk lifecycle library: LiveData; observers get values while their owner is
// at least STARTED and are dropped when it is destroyed.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Delivers a value to each active observer at most once per version; an observer without an owner
 * always counts as active.
 */
public class LiveData {
    private static final Object NOT_SET = new Object();
    private final Map<Observer, Wrapper> observers = new LinkedHashMap<>();
    private Object value = NOT_SET;
    private int version;

    public LiveData() {}

    public LiveData(Object value) {
        this.value = value;
    }

    public void observe(LifecycleHost owner, Observer observer) {
        // AndroidX throws when the same observer is added with a different owner; this stub
        // silently ignores it.
        if (owner.getLifecycle().getCurrentState() == LifecycleState.DESTROYED || observers.containsKey(observer)) {
            return;
        }
        Wrapper w = new Wrapper(owner, observer);
        observers.put(observer, w);
        owner.getLifecycle().addObserver(w);
    }

    /**
     * Unlike AndroidX, which throws if the observer is already bound to an owner, this replaces
     * that registration.
     */
    public void observeForever(Observer observer) {
        Wrapper w = new Wrapper(null, observer);
        observers.put(observer, w);
        w.dispatch();
    }

    public void removeObserver(Observer observer) {
        Wrapper w = observers.remove(observer);
        if (w != null && w.owner != null) {
            w.owner.getLifecycle().removeObserver(w);
        }
    }

    public Object getValue() {
        return value == NOT_SET ? null : value;
    }

    public boolean hasObservers() {
        return !observers.isEmpty();
    }

    public void setValue(Object newValue) {
        value = newValue;
        version++;
        for (Wrapper w : observers.values().toArray(new Wrapper[0])) {
            w.dispatch();
        }
    }

    /**
     * AndroidX always posts to the main thread and keeps only the latest pending value; here a
     * main-thread call sets the value at once.
     */
    public void postValue(Object newValue) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(newValue);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> setValue(newValue));
        }
    }

    private final class Wrapper implements LifecycleObserver {
        final LifecycleHost owner;
        final Observer observer;
        int seen = -1;

        Wrapper(LifecycleHost owner, Observer observer) {
            this.owner = owner;
            this.observer = observer;
        }

        void dispatch() {
            boolean active = owner == null || owner.getLifecycle().getCurrentState().isAtLeast(LifecycleState.STARTED);
            if (active && value != NOT_SET && seen != version) {
                seen = version;
                observer.onChanged(value);
            }
        }

        @Override
        public void onStart(LifecycleHost o) {
            dispatch();
        }

        @Override
        public void onDestroy(LifecycleHost o) {
            removeObserver(observer);
        }
    }
}
