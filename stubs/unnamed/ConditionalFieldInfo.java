// Stand-in for the shrunk data-store library: a FieldInfo switched on or off.
package unnamed;

public final class ConditionalFieldInfo {
  public final FieldInfo fieldInfo;
  public final boolean enabled;

  public ConditionalFieldInfo(FieldInfo fieldInfo, boolean enabled) {
    this.fieldInfo = fieldInfo;
    this.enabled = enabled;
  }
}
