// Stand-in for the shrunk account menu library: the optional features of the disc (all absent here).
package unnamed;

public final class DiscFeatures {
  public final MenuSettings menuSettings = new MenuSettings();
  public final DataState accountCapabilities = DataState.absent();
  public final AccountsObserver featureObserver = new AccountsObserver(null, null, null);
  public final FallbackAvatars fallbackAvatars = new FallbackAvatars();
  public final DataState pulseFeature = DataState.absent();
  public final DataState pulseConfig = DataState.absent();
  public final DataState badgeFeature = DataState.absent();
}
