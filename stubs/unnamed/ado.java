// Stand-in for the shrunk Room runtime's TableInfo.Column: one column as an entity declares it (createdFrom 1) or as the database reports it (2).
package unnamed;

import java.util.Locale;
import java.util.Objects;

public final class ado {
  public final String name;
  public final String type;
  public final boolean notNull;
  public final int primaryKeyPosition;
  public final String defaultValue;
  public final int createdFrom;
  public final int affinity;

  public ado(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
    this.name = name;
    this.type = type;
    this.notNull = notNull;
    this.primaryKeyPosition = primaryKeyPosition;
    this.defaultValue = defaultValue;
    this.createdFrom = createdFrom;
    this.affinity = affinityOf(type);
  }

  /** SQLite's type affinity rules: 3 INTEGER, 2 TEXT, 5 BLOB, 4 REAL, 1 NUMERIC. */
  static int affinityOf(String type) {
    if (type == null) {
      return 5;
    }
    String t = type.toUpperCase(Locale.US);
    if (t.contains("INT")) {
      return 3;
    }
    if (t.contains("CHAR") || t.contains("CLOB") || t.contains("TEXT")) {
      return 2;
    }
    if (t.contains("BLOB")) {
      return 5;
    }
    if (t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB")) {
      return 4;
    }
    return 1;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ado)) {
      return false;
    }
    ado other = (ado) o;
    if ((primaryKeyPosition > 0) != (other.primaryKeyPosition > 0)
        || !name.equals(other.name) || notNull != other.notNull) {
      return false;
    }
    // A default is compared only when the entity side declares one.
    if (createdFrom == 1 && other.createdFrom == 2 && defaultValue != null
        && !defaultValue.equals(other.defaultValue)) {
      // Defaults are compared as plain strings; Room's Column also counts a value and the same
      // value wrapped in parentheses as equal.
      return false;
    }
    if (createdFrom == 2 && other.createdFrom == 1 && other.defaultValue != null
        && !other.defaultValue.equals(defaultValue)) {
      return false;
    }
    return affinity == other.affinity;
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, affinity, notNull, primaryKeyPosition > 0);
  }

  @Override
  public String toString() {
    return "Column {name = '" + name + "', type = '" + type + "', notNull = " + notNull
        + ", primaryKeyPosition = " + primaryKeyPosition + ", defaultValue = '" + defaultValue + "'}";
  }
}
