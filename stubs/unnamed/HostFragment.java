// Stand-in for the shrunk account menu library: the fragment a disc is hosted in, as the menu sees it.
package unnamed;

import android.app.Activity;
import android.view.View;

public final class HostFragment implements LifecycleHost {
  public final ac fragment;
  public final View view;

  public HostFragment(ac fragment) {
    this.fragment = fragment;
    this.view = fragment.getView();
  }

  /** The fragment manager of the host; the menu works without one here. */
  public HostActivity getHostActivity() {
    return null;
  }

  public Object getViewOwner() {
    return fragment.getViewLifecycleOwner();
  }

  public Activity requireHost() {
    return fragment.requireActivity();
  }

  public FragmentRegistry getChildRegistry() {
    return new FragmentRegistry(fragment.getChildFragmentManager());
  }

  @Override
  public LifecycleRegistry getLifecycle() {
    return fragment.getLifecycle();
  }
}
