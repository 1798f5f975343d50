// Stand-in for the shrunk dependency-injection runtime: provides the task decorator.
package unnamed;

public final class TaskDecoratorProvider extends InstanceProvider {
  public TaskDecoratorProvider(TaskDecorator decorator) {
    super(decorator);
  }

  @Override
  public TaskDecorator b() {
    return (TaskDecorator) instance;
  }
}
