// Stand-in for the shrunk client-config library's integer setting: a keyed value that subclasses supply.
package unnamed;

public abstract class IntegerSetting {
  public final int key;

  public IntegerSetting(int key) {
    this.key = key;
  }

  public abstract Integer value();
}
