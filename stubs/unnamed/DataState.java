// Stand-in for the shrunk collections library: Optional (present or absent value).
package unnamed;

public final class DataState {
  private static final DataState ABSENT = new DataState(null);
  private final Object value;

  private DataState(Object value) {
    this.value = value;
  }

  public static DataState of(Object value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return new DataState(value);
  }

  public static DataState absent() {
    return ABSENT;
  }

  public static DataState fromNullable(Object value) {
    return value == null ? ABSENT : new DataState(value);
  }

  public boolean isPresent() {
    return value != null;
  }

  public Object get() {
    if (value == null) {
      throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }
    return value;
  }

  /** isPresent, under the name the file store's reader calls it. */
  public boolean isLoggable() {
    return isPresent();
  }

  /** get, under the name the file store's reader calls it. */
  public Object getRecovery() {
    return get();
  }

  public Object or(Object defaultValue) {
    return value != null ? value : defaultValue;
  }

  public Object orNull() {
    return value;
  }
}
