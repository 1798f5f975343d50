/*
 * Fragment base that builds a dependency component on demand and wraps its context and layout
 * inflater so views resolve against that component. Attach creates the context wrapper once and
 * runs inject once; getContext hands out the wrapper, and a repeated attach must come from the
 * same activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class HiltComponentFragment extends Fragment implements ComponentHolder {

    /**
     * Volatile together with componentLock gives double-checked creation, so all callers share one
     * ComponentManager.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock;
    private ContextWrapper contextWrapper;
    private boolean disableGetContext;
    private boolean injected;

    public HiltComponentFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    private final void createContextWrapper() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = new ComponentContextWrapper(baseContext, this);
            // Read once with the wrapper; getContext uses it to decide what a detached fragment
            // returns.
            disableGetContext = HiltChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A first attach passes; a later one must find the same activity behind the existing
        // wrapper, or checkState fails.
        boolean isValid = wrapper == null || ComponentManager.findActivity(wrapper) == activity;
        HiltChecks.checkState(isValid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        return defaultInflater.cloneInContext(new ComponentContextWrapper(defaultInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        inject();
    }

    protected final void inject() {
        // Both onAttach overloads reach here, so the flag keeps the body to one run; it only
        // builds the component and sets no fields.
        if (!injected) {
            injected = true;
            generatedComponent();
            AddAccountFragment fragment = (AddAccountFragment) this;
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment returns null unless the fix is disabled, in which case the earlier
        // wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        createContextWrapper();
        return contextWrapper;
    }
}
