// Stand-in for the shrunk Room runtime's TableInfo: a table's columns, foreign keys and indices.
package unnamed;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class adr {
  public final String name;
  public final Map columns;
  public final Set foreignKeys;
  public final Set indices;

  public adr(String name, Map columns, Set foreignKeys, Set indices) {
    this.name = name;
    this.columns = columns;
    this.foreignKeys = foreignKeys;
    this.indices = indices;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof adr)) {
      return false;
    }
    adr other = (adr) o;
    // Room's TableInfo counts a null index set on either side as equal; here they are compared.
    return name.equals(other.name) && columns.equals(other.columns)
        && foreignKeys.equals(other.foreignKeys) && indices.equals(other.indices);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, columns, foreignKeys);
  }

  @Override
  public String toString() {
    return "TableInfo {name = '" + name + "', columns = " + columns + ", foreignKeys = "
        + foreignKeys + ", indices = " + indices + "}";
  }
}
