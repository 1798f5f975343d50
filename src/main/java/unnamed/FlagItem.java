package unnamed;

/** One row of the flags screen; checked is the state its switch shows. */
public final class FlagItem {
  public final String key;
  public final String label;
  public final auw checked;

  public FlagItem(String key, String label, boolean value) {
    this.key = key;
    this.label = label;
    this.checked = new auw(value, avo.c);
  }
}
