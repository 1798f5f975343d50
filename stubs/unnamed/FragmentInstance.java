// Stand-in for the shrunk fragment library: a fragment as its manager's lifecycle dispatch sees it.
package unnamed;

public class FragmentInstance {
  private HostActivity hostManager;

  /** The manager of this fragment's child fragments. */
  public HostActivity getHostManager() {
    return hostManager;
  }

  public void setHostManager(HostActivity hostManager) {
    this.hostManager = hostManager;
  }
}
