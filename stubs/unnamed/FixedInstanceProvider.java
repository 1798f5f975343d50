// Stand-in for the shrunk dependency-injection runtime: an instance factory of a fixed binding.
package unnamed;

public final class FixedInstanceProvider extends InstanceProvider {
  public FixedInstanceProvider(Object instance) {
    super(instance);
  }
}
