// Stand-in for the shrunk dependency-injection runtime: provides the worker scope.
package unnamed;

public final class ScopeHandleFactory extends InstanceProvider {
  public ScopeHandleFactory(ScopeHandle scope) {
    super(scope);
  }

  @Override
  public ScopeHandle get() {
    return (ScopeHandle) instance;
  }
}
