// Stand-in for the shrunk dependency-injection runtime: provides the sync request factory.
package unnamed;

public final class SyncRequestFactoryProvider extends InstanceProvider {
  public SyncRequestFactoryProvider(SyncRequestFactory factory) {
    super(factory);
  }

  @Override
  public SyncRequestFactory get() {
    return (SyncRequestFactory) instance;
  }
}
