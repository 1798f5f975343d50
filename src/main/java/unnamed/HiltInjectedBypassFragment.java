package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Fragment base that builds a dependency component on demand and fills the fields of the
 * NotAllowAccountInfoFragment it is cast to. Attach creates a component-aware context wrapper once
 * and runs inject once; getContext and the layout inflater both hand out that wrapped context, and
 * a repeated attach must come from the same activity.
 */
class HiltInjectedBypassFragment extends Fragment implements ComponentHolder {

    private ContextWrapper contextWrapper;
    private boolean disableGetContext;
    /**
     * Volatile plus componentLock give double-checked creation, so every caller gets the same
     * ComponentManager.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock;
    private boolean injected;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // First attach passes; a later one must have the same activity behind the existing
        // wrapper, or checkState fails.
        HiltChecks.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        inject();
    }

    private final void createContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ComponentContextWrapper(context, this);
            // Stored beside the wrapper; getContext reads it when the fragment has no base
            // context.
            disableGetContext = HiltChecks.isGetContextFixDisabled(super.getContext());
        }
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

    public HiltInjectedBypassFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    protected final void inject() {
        // Both onAttach overloads reach here, so the flag limits the field filling to one run.
        if (!injected) {
            injected = true;
            Object generated = generatedComponent();
            NotAllowAccountInfoFragment fragment = (NotAllowAccountInfoFragment) this;
            FragmentComponentImpl binding = (FragmentComponentImpl) generated;
            // dauLogger comes from secondDauLoggerProvider, and executor is filled from the
            // account manager provider; the rest match their field names.
            fragment.dauLogger = (DauLogger) binding.appComponent.secondDauLoggerProvider.get();
            fragment.phenotypeConfig = (PhenotypeConfig) binding.appComponent.phenotypeConfigProvider.get();
            fragment.executor = (AccountManager2) binding.appComponent.accountManagerProvider.get();
            fragment.vpnSession = (VpnSession) binding.appComponent.vpnSessionProvider.get();
            fragment.accountController = (AccountController) binding.appComponent.accountControllerProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment see the component through the wrapped context.
        return defaultInflater.cloneInContext(new ComponentContextWrapper(defaultInflater, this));
    }

    @Override
    public final Context getContext() {
        // Detached with the fix enabled returns null; otherwise the wrapper is made if needed and
        // returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            createContextWrapper();
            return contextWrapper;
        }
    }
}
