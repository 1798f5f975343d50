// Stand-in for the account-menu library: a menu dialog fragment; ap is its visual-element owner
// (null when not set), ar() dismisses it.
package unnamed;

public class crm extends DialogFragmentBase {
    public crh ap;

    public void ar() {
        dismiss();
    }
}
