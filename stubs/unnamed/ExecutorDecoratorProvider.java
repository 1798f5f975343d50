// Stand-in for the shrunk dependency-injection runtime: provides the executor decorator.
package unnamed;

public final class ExecutorDecoratorProvider extends InstanceProvider {
  public ExecutorDecoratorProvider(ExecutorDecorator decorator) {
    super(decorator);
  }

  @Override
  public ExecutorDecorator get() {
    return (ExecutorDecorator) instance;
  }
}
