// Stand-in for the shrunk collections library: an optional value (present or absent).
package unnamed;

import java.util.function.Function;

public class OptionalValue {
  private static final OptionalValue ABSENT = new OptionalValue(null);
  private final Object value;

  protected OptionalValue(Object value) {
    this.value = value;
  }

  public static OptionalValue of(Object value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return new OptionalValue(value);
  }

  public static OptionalValue absent() {
    return ABSENT;
  }

  public static OptionalValue fromNullable(Object value) {
    return value == null ? ABSENT : new OptionalValue(value);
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

  public Object or(Object defaultValue) {
    return value != null ? value : defaultValue;
  }

  public Object orNull() {
    return value;
  }

  /** function is a java.util.function.Function. */
  public OptionalValue transform(Object function) {
    return value == null ? ABSENT : of(((Function) function).apply(value));
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof OptionalValue && java.util.Objects.equals(value, ((OptionalValue) o).value);
  }

  @Override
  public int hashCode() {
    // A present value hashes to its own hash code here, while Guava's Optional adds a fixed
    // constant to it.
    return value == null ? 0x79a31aac : value.hashCode();
  }
}
