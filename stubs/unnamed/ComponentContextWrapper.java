// Stand-in for the dependency-injection runtime: the context a Hilt fragment hands out; it wraps
// the activity context (or an inflater's) and remembers the fragment.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

public final class ComponentContextWrapper extends ContextWrapper {
    public final Fragment fragment;

    public ComponentContextWrapper(Context base, Fragment fragment) {
        super(base);
        this.fragment = fragment;
    }

    public ComponentContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(inflater.getContext());
        this.fragment = fragment;
    }
}
