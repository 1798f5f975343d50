// Stand-in for the setup-wizard design library: told whether the page still has to be scrolled.
package unnamed;

public interface RequireScrollListener {
    void onRequireScrollStateChanged(boolean scrollNeeded);
}
