// Stand-in for the shrunk fragment library: FragmentManager of an activity (host) or of a parent
// fragment's children. Its fragments follow its state; containers are looked up by id.
package unnamed;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public class ax {
    private final Activity host;
    private final ac parent;
    final List<ac> fragments = new ArrayList<>();
    int state = ac.INITIALIZING;
    /** Transactions committed while this manager moves a fragment run once it is done. */
    private int moving;
    private final List<Runnable> deferred = new ArrayList<>();

    ax(Activity host, ac parent) {
        this.host = host;
        this.parent = parent;
    }

    Activity activity() {
        return parent != null ? parent.requireActivity() : host;
    }

    ViewGroup container(int id) {
        View root = parent != null ? parent.getView() : null;
        View found = parent != null ? (root == null ? null : root.findViewById(id)) : host.findViewById(id);
        if (!(found instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(id) + " for fragment");
        }
        return (ViewGroup) found;
    }

    /** findFragmentByTag */
    public ac f(String tag) {
        // Only added fragments are searched; the library's manager also looks through active
        // fragments that are no longer added.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            ac fragment = fragments.get(i);
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    public Fragment findFragmentByTag(String tag) {
        return (Fragment) f(tag);
    }

    public Fragment findFragmentById(int id) {
        // Only added fragments are searched, by container id; the library also falls back to
        // active fragments that are not added.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            ac fragment = fragments.get(i);
            if (fragment.containerId == id && id != 0) {
                return (Fragment) fragment;
            }
        }
        return null;
    }

    public List<ac> getFragments() {
        return new ArrayList<>(fragments);
    }

    public be beginTransaction() {
        return new d(this);
    }

    void add(ac fragment, int containerId, String tag) {
        if (fragments.contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        fragment.manager = this;
        fragment.containerId = containerId;
        fragment.tag = tag;
        fragment.removing = false;
        fragments.add(fragment);
        move(fragment, state);
    }

    private void move(ac fragment, int target) {
        moving++;
        try {
            fragment.moveTo(target);
        } finally {
            moving--;
        }
        if (moving == 0) {
            while (!deferred.isEmpty()) {
                deferred.remove(0).run();
            }
        }
    }

    void execute(Runnable ops) {
        // The library posts committed transactions to the main thread; here they run at once,
        // unless a fragment move is under way.
        if (moving > 0) {
            deferred.add(ops);
        } else {
            ops.run();
        }
    }

    void remove(ac fragment) {
        if (fragments.remove(fragment)) {
            fragment.removing = true;
            move(fragment, ac.INITIALIZING);
            fragment.manager = null;
        }
    }

    boolean dispatchCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        boolean show = false;
        for (ac fragment : new ArrayList<>(fragments)) {
            show |= fragment.dispatchCreateOptionsMenu(menu, inflater);
        }
        return show;
    }

    boolean dispatchOptionsItemSelected(MenuItem item) {
        for (ac fragment : new ArrayList<>(fragments)) {
            if (fragment.dispatchOptionsItemSelected(item)) {
                return true;
            }
        }
        return false;
    }

    void dispatch(int newState) {
        state = newState;
        for (ac fragment : new ArrayList<>(fragments)) {
            if (fragments.contains(fragment)) {
                move(fragment, newState);
            }
        }
    }
}
