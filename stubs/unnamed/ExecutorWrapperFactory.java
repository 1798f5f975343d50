// Stand-in for the shrunk dependency-injection runtime: provides the executor wrapper.
package unnamed;

public final class ExecutorWrapperFactory extends InstanceProvider {
  public ExecutorWrapperFactory(ExecutorWrapper wrapper) {
    super(wrapper);
  }

  @Override
  public ExecutorWrapper get() {
    return (ExecutorWrapper) instance;
  }
}
