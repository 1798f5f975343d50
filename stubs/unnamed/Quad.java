// Stand-in for the shrunk account menu library: four values bound together. The three-value form binds a disc,
// its setup, its config and its host fragment.
package unnamed;

import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;

public final class Quad {
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;

  /** Disc binding: first the disc, second its DiscSetup, third the config, fourth the fragment. */
  public Quad(Object fragment, AccountMenuConfig config, SelectedAccountDisc disc) {
    this.first = disc;
    this.second = new DiscSetup(disc, config);
    this.third = config;
    this.fourth = fragment;
  }

  /** Click binding: first the registry, second the config, third the click config, fourth the host. */
  public Quad(Object registry, Object config, Object host, Object clickConfig) {
    this.first = registry;
    this.second = config;
    this.third = clickConfig;
    this.fourth = host;
  }
}
