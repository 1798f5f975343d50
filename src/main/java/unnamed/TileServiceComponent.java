// The tile service's component: the app graph it is injected from.
package unnamed;

public final class TileServiceComponent {
  public final AppComponent app;

  public TileServiceComponent(AppComponent app) {
    this.app = app;
  }
}
