// Stand-in for the dependency-injection runtime: Hilt's fragment component manager.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Builds a Hilt fragment's component from the app graph of its activity's application. */
public final class ComponentManager {
    private final Fragment fragment;
    private FragmentComponentImpl component;

    public ComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    public synchronized Object generatedComponent() {
        if (component == null) {
            HiltChecks.checkState(fragment.getActivity() != null, "Hilt Fragments must be attached before creating the component.");
            component = new FragmentComponentImpl(AppComponent.from(fragment.getActivity().getApplicationContext()));
        }
        return component;
    }

    /** The activity under a chain of context wrappers, or null. */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
