// Stand-in for the shrunk fragment library: the manager of a host's fragments, with its parent
// fragment (null at the top) and the dispatcher of fragment lifecycle callbacks.
package unnamed;

public class HostActivity {
  public final Host host;
  public final FragmentInstance parent;
  public final SharedState lifecycleDispatcher;

  public HostActivity(Host host, FragmentInstance parent) {
    this.host = host;
    this.parent = parent;
    this.lifecycleDispatcher = new SharedState(this);
  }
}
