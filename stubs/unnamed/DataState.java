// Stand-in for the shrunk collections library: Optional (present or absent value), the same
// class as OptionalValue under another shrunk name.
package unnamed;

public final class DataState extends OptionalValue {
  private static final DataState ABSENT = new DataState(null);

  private DataState(Object value) {
    super(value);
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

  /** isPresent, under the name the file store's reader calls it. */
  public boolean isLoggable() {
    return isPresent();
  }

  /** get, under the name the file store's reader calls it. */
  public Object getRecovery() {
    return get();
  }
}
