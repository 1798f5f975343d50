// Stand-in for the shrunk dependency-injection runtime: an instance factory of an optional binding.
package unnamed;

public final class InstanceHolder extends InstanceProvider {
  public InstanceHolder(Object instance) {
    super(instance);
  }
}
