package unnamed;

/** One flag the flags screen can edit: its stored key, its label and its value when never set. */
public final class FlagDefinition {
  private final String key;
  private final String label;
  public final boolean defaultValue;

  public FlagDefinition(String key, String label, boolean defaultValue) {
    this.key = key;
    this.label = label;
    this.defaultValue = defaultValue;
  }

  public final String getKey() {
    return key;
  }

  public final String getLabel() {
    return label;
  }
}
