// Stand-in for the shrunk fragment library: Fragment, built on framework views. Its manager (ax)
// moves it through the states below; the shrunk hooks (E, V, T, h, i) call the named ones by default.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import java.util.HashMap;
import java.util.Map;

public class ac implements LifecycleHost, ViewModelStoreOwner {
    static final int INITIALIZING = 0, ATTACHED = 1, CREATED = 2, VIEW_CREATED = 3, STARTED = 4, RESUMED = 5;

    /** The arguments (both names are kept by the callers). */
    public Bundle p;
    public Bundle arguments;
    /** The view's lifecycle (its observer list), set while the view exists. */
    public LifecycleRegistry ag;
    int state = INITIALIZING;
    ax manager;
    private ax childManager;
    Activity host;
    int containerId;
    String tag;
    View view;
    boolean removing;
    boolean hasMenu;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private LifecycleRegistry viewLifecycle;
    private LifecycleHost viewOwner;
    private final Map<String, yo> viewModels = new HashMap<>();
    private LayoutInflater layoutInflater;

    public ac() {}

    // ---- shrunk hooks ----
    public View E(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    public void V(View view, Bundle savedInstanceState) {
        onViewCreated(view, savedInstanceState);
    }

    public void T() {
        onDestroyView();
    }

    public void h(Bundle outState) {
        onSaveInstanceState(outState);
    }

    public void i() {
        onResume();
    }

    // ---- shrunk accessors ----
    public final Activity A() {
        return requireActivity();
    }

    public final Activity z() {
        return host;
    }

    public final ax B() {
        return getChildFragmentManager();
    }

    public final Context t() {
        return requireContext();
    }

    public final Activity u() {
        return requireActivity();
    }

    public final Resources v() {
        return getResources();
    }

    public final String M(int resId) {
        return getString(resId);
    }

    public final String N(int resId, Object... args) {
        return getString(resId, args);
    }

    public final CharSequence K(int resId) {
        return getText(resId);
    }

    public final void Z(Bundle args) {
        setArguments(args);
    }

    public final me G(ResultContract contract, ActivityResultCallback callback) {
        return registerForActivityResult(contract, callback);
    }

    // ---- named API ----
    public void onAttach(Context context) {
        if (host != null) {
            onAttach(host);
        }
    }

    public void onAttach(Activity activity) {}

    public void onCreate(Bundle savedInstanceState) {}

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {}

    public void onStart() {}

    public void onResume() {}

    public void onPause() {}

    public void onStop() {}

    public void onDestroyView() {}

    public void onDestroy() {}

    public void onDetach() {}

    public void onSaveInstanceState(Bundle outState) {}

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {}

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public void setHasOptionsMenu(boolean hasMenu) {
        this.hasMenu = hasMenu;
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(requireActivity());
    }

    /** As in the library: the inflater that onGetLayoutInflater made, made on first use. */
    public final LayoutInflater getLayoutInflater() {
        if (layoutInflater == null) {
            layoutInflater = onGetLayoutInflater(null);
        }
        return layoutInflater;
    }

    public Context getContext() {
        return host;
    }

    public final Activity getActivity() {
        return host;
    }

    public final Activity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... args) {
        return getResources().getString(resId, args);
    }

    public final CharSequence getText(int resId) {
        return getResources().getText(resId);
    }

    /**
     * The library refuses new arguments once the fragment is added and its state is saved; this
     * stub takes them at any time and sets both fields.
     */
    public void setArguments(Bundle args) {
        p = args;
        arguments = args;
    }

    public final Bundle getArguments() {
        return p;
    }

    public final View getView() {
        return view;
    }

    public final View requireView() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView()");
        }
        return view;
    }

    public final boolean isAdded() {
        return host != null && !removing;
    }

    public final String getTag() {
        return tag;
    }

    public final int getId() {
        return containerId;
    }

    /**
     * The library throws when the fragment has no host yet; this stub makes a child manager even
     * before attach.
     */
    public final ax getChildFragmentManager() {
        if (childManager == null) {
            childManager = new ax(null, this);
            childManager.state = Math.max(state, INITIALIZING);
        }
        return childManager;
    }

    public final ax getParentFragmentManager() {
        if (manager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return manager;
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    /**
     * The library throws when this is called after the fragment has reached CREATED; this stub
     * builds a launcher at any time.
     */
    public final ActivityLauncher registerForActivityResult(ResultContract contract, ActivityResultCallback callback) {
        return new ActivityLauncher(this, contract, callback);
    }

    public final LifecycleHost getViewLifecycleOwner() {
        if (viewOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        }
        return viewOwner;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    /**
     * The library throws for a fragment with no manager and returns a ViewModelStore; here the
     * plain map is always returned.
     */
    @Override
    public final Map<String, yo> getViewModelStore() {
        return viewModels;
    }

    /**
     * The library also skips fragments that are hidden or whose menu visibility is off; this stub
     * checks only hasMenu and state.
     */
    boolean dispatchCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        boolean show = false;
        if (hasMenu && state >= CREATED) {
            onCreateOptionsMenu(menu, inflater);
            show = true;
        }
        return (childManager != null && childManager.dispatchCreateOptionsMenu(menu, inflater)) || show;
    }

    boolean dispatchOptionsItemSelected(MenuItem item) {
        return (hasMenu && state >= CREATED && onOptionsItemSelected(item))
                || (childManager != null && childManager.dispatchOptionsItemSelected(item));
    }

    // ---- state machine, driven by the manager ----
    final void moveTo(int target) {
        while (state < target) {
            switch (state) {
                case INITIALIZING:
                    host = manager.activity();
                    state = ATTACHED;
                    onAttach((Context) host);
                    break;
                case ATTACHED:
                    state = CREATED;
                    // onCreate always gets null here, and createView passes null to the view hooks
                    // too, where the library passes the restored state when there is one.
                    onCreate(null);
                    lifecycle.moveToState(LifecycleState.CREATED);
                    break;
                case CREATED:
                    state = VIEW_CREATED;
                    createView();
                    break;
                case VIEW_CREATED:
                    state = STARTED;
                    onStart();
                    lifecycle.moveToState(LifecycleState.STARTED);
                    if (viewLifecycle != null) viewLifecycle.moveToState(LifecycleState.STARTED);
                    break;
                default:
                    state = RESUMED;
                    i();
                    lifecycle.moveToState(LifecycleState.RESUMED);
                    if (viewLifecycle != null) viewLifecycle.moveToState(LifecycleState.RESUMED);
                    break;
            }
            if (childManager != null) childManager.dispatch(state);
        }
        while (state > target) {
            if (childManager != null) childManager.dispatch(state - 1);
            switch (state) {
                case RESUMED:
                    if (viewLifecycle != null) viewLifecycle.moveToState(LifecycleState.STARTED);
                    lifecycle.moveToState(LifecycleState.STARTED);
                    onPause();
                    break;
                case STARTED:
                    if (viewLifecycle != null) viewLifecycle.moveToState(LifecycleState.CREATED);
                    lifecycle.moveToState(LifecycleState.CREATED);
                    onStop();
                    break;
                case VIEW_CREATED:
                    destroyView();
                    break;
                case CREATED:
                    lifecycle.moveToState(LifecycleState.DESTROYED);
                    onDestroy();
                    break;
                default:
                    onDetach();
                    host = null;
                    layoutInflater = null;
                    break;
            }
            state--;
        }
    }

    void createView() {
        Bundle saved = null;
        LayoutInflater inflater = layoutInflater = onGetLayoutInflater(saved);
        ViewGroup container = containerId != 0 ? manager.container(containerId) : null;
        viewOwner = new ViewOwner();
        viewLifecycle = new LifecycleRegistry(viewOwner);
        ag = viewLifecycle;
        View created = E(inflater, container, saved);
        if (created == null) {
            viewLifecycle = null;
            viewOwner = null;
            ag = null;
            return;
        }
        view = created;
        if (container != null && created.getParent() == null) {
            container.addView(created);
        }
        V(created, saved);
        viewLifecycle.moveToState(LifecycleState.CREATED);
    }

    void destroyView() {
        if (view != null) {
            T();
            viewLifecycle.moveToState(LifecycleState.DESTROYED);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
        view = null;
        ag = null;
        viewOwner = null;
        viewLifecycle = null;
    }

    private final class ViewOwner implements LifecycleHost {
        @Override
        public LifecycleRegistry getLifecycle() {
            return viewLifecycle;
        }
    }
}
