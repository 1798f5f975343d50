// Stand-in for the shrunk dependency-injection runtime: provides the optional recorder options.
package unnamed;

public final class RecorderOptionsFactory extends InstanceProvider {
  public RecorderOptionsFactory(DataState options) {
    super(options);
  }

  @Override
  public DataState get() {
    return (DataState) instance;
  }
}
