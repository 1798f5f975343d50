// Stand-in for the shrunk dependency-injection runtime: provides a FieldInfo.
package unnamed;

public final class FieldInfoProvider extends InstanceProvider {
  public FieldInfoProvider(FieldInfo info) {
    super(info);
  }

  @Override
  public FieldInfo get() {
    return (FieldInfo) instance;
  }
}
