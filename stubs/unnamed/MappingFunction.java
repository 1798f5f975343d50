// Stand-in for shrunk library code: maps an optional's value to whether it is set (a Boolean
// as it is, a text when not empty, a number when not zero, anything else true).
package unnamed;

import java.util.function.Function;

public final class MappingFunction implements Function {
  private final int kind;

  public MappingFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public Object apply(Object value) {
    if (value instanceof Boolean) {
      return value;
    }
    if (value instanceof CharSequence) {
      return ((CharSequence) value).length() > 0;
    }
    if (value instanceof Number) {
      return ((Number) value).longValue() != 0;
    }
    return value != null;
  }
}
