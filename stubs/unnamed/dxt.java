// Stand-in for the shrunk futures library: a function the futures apply (a = apply).
package unnamed;

import java.util.function.Function;

public interface dxt extends Function {
  Object a(Object input);

  @Override
  default Object apply(Object input) {
    return a(input);
  }
}
