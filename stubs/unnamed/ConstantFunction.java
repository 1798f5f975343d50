// Stand-in for the shrunk functions library: a function that ignores its input and yields a constant.
package unnamed;

import java.util.function.Function;

public final class ConstantFunction implements Function {
  private final Object value;

  public ConstantFunction(Object value) {
    this.value = value;
  }

  @Override
  public Object apply(Object ignored) {
    return value;
  }
}
