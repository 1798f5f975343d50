/*
 * Fragment base that builds a dependency component on demand and fills the fields of the
 * VpnSettingsFragment it is cast to. Attach creates a component-aware context wrapper once and
 * runs inject once; getContext and the layout inflater both hand out that wrapped context, and a
 * repeated attach must come from the same activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class HiltInjectedAccountFragment extends Fragment implements ComponentHolder {

    private ContextWrapper contextWrapper;
    private boolean disableGetContext;
    /**
     * Volatile plus componentLock give double-checked creation, so every caller gets the same
     * ComponentManager.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock;
    private boolean injected;

    public HiltInjectedAccountFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    private final void createContextWrapper() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = new ComponentContextWrapper(baseContext, this);
            // Stored beside the wrapper; getContext reads it when the fragment has no base
            // context.
            disableGetContext = HiltChecks.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // First attach passes; a later one must have the same activity behind the existing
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
        // Views inflated for this fragment see the component through the wrapped context.
        return defaultInflater.cloneInContext(new ComponentContextWrapper(defaultInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        inject();
    }

    protected final void inject() {
        // Both onAttach overloads reach here, so the flag limits the field filling to one run.
        if (!injected) {
            injected = true;
            Object generated = generatedComponent();
            VpnSettingsFragment fragment = (VpnSettingsFragment) this;
            FragmentComponentImpl binding = (FragmentComponentImpl) generated;
            // Each field comes from an app-level provider; the color map is built fresh from the
            // context module's context.
            fragment.settingsStore = (SettingsStore) binding.appComponent.settingsStoreProvider.get();
            FieldInfo fieldInfo = binding.appComponent.contextModule;
            fragment.lottieColorMap = new LottieColorMap((Context) fieldInfo.context);
            fragment.dauLogger = (DauLogger) binding.appComponent.dauLoggerProvider.get();
            fragment.featureFlags = (PhenotypeConfig) binding.appComponent.phenotypeConfigProvider.get();
            PermissionUtils unused = (PermissionUtils) binding.appComponent.permissionUtilsProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Detached with the fix enabled returns null; otherwise the wrapper is made if needed and
        // returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        createContextWrapper();
        return contextWrapper;
    }
}
