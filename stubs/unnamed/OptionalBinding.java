// Stand-in for the shrunk dependency-injection runtime: an optional binding.
package unnamed;

public final class OptionalBinding extends InstanceProvider {
  public OptionalBinding(DataState value) {
    super(value);
  }

  public DataState value() {
    return (DataState) instance;
  }
}
