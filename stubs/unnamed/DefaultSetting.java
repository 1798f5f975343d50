// Stand-in for the shrunk performance-monitoring library: a numbered default setting.
package unnamed;

public final class DefaultSetting {
  public final int number;

  public DefaultSetting(int number) {
    this.number = number;
  }
}
