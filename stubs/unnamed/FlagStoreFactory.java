// Stand-in for the shrunk dependency-injection runtime: provides the flag store.
package unnamed;

public final class FlagStoreFactory extends InstanceProvider {
  public FlagStoreFactory(FlagStore store) {
    super(store);
  }

  @Override
  public FlagStore get() {
    return (FlagStore) instance;
  }
}
