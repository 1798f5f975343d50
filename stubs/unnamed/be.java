// Stand-in for the shrunk fragment library: FragmentTransaction. Operations are recorded and run
// in order when committed.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class be {
    final ax manager;
    private final List<Runnable> ops = new ArrayList<>();
    private boolean committed;

    be(ax manager) {
        this.manager = manager;
    }

    /** replace(containerId, fragment, tag) */
    public be m(int containerId, ac fragment, String tag) {
        ops.add(() -> {
            for (ac old : manager.getFragments()) {
                if (old.containerId == containerId && old != fragment) {
                    manager.remove(old);
                }
            }
            if (!manager.fragments.contains(fragment)) {
                manager.add(fragment, containerId, tag);
            }
        });
        return this;
    }

    public be replace(int containerId, ac fragment, String tag) {
        return m(containerId, fragment, tag);
    }

    public be replace(int containerId, ac fragment) {
        return m(containerId, fragment, null);
    }

    public be add(int containerId, ac fragment, String tag) {
        ops.add(() -> manager.add(fragment, containerId, tag));
        return this;
    }

    public be add(int containerId, ac fragment) {
        return add(containerId, fragment, null);
    }

    public be add(ac fragment, String tag) {
        return add(0, fragment, tag);
    }

    public be remove(ac fragment) {
        ops.add(() -> manager.remove(fragment));
        return this;
    }

    /** commit */
    public int h() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        // Library commits run later on the main thread, and commit throws once state is saved;
        // here the ops run at once or after the current fragment move.
        manager.execute(() -> {
            for (Runnable op : ops) {
                op.run();
            }
        });
        return -1;
    }

    public int commit() {
        return h();
    }

    public int commitAllowingStateLoss() {
        return h();
    }

    public void commitNow() {
        h();
    }
}
