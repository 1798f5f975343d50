// Stand-in for the shrunk activity-result library: ActivityResultLauncher. The owner is the
// activity or fragment that registered it; the result goes to the callback.
package unnamed;

public class me {
    final Object owner;
    final ResultContract contract;
    final ActivityResultCallback callback;

    me(Object owner, ResultContract contract, ActivityResultCallback callback) {
        this.owner = owner;
        this.contract = contract;
        this.callback = callback;
    }

    public void b(Object input) {
        FragmentActivity host = owner instanceof ac ? (FragmentActivity) ((ac) owner).A() : (FragmentActivity) owner;
        host.startForResult(this, input);
    }

    public void launch(Object input) {
        b(input);
    }

    void deliver(Object result) {
        callback.onResult(result);
    }
}
