// Stand-in for the account-menu library: a menu's visual-element owner; d logs interactions.
package unnamed;

public class crh {
    public final VisualElementLogger d;

    public crh(VisualElementLogger d) {
        this.d = d;
    }
}
