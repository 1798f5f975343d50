// Stand-in for the shrunk protobuf-lite runtime: enum verifiers named in message info.
package unnamed;

import java.util.function.IntPredicate;

public final class Fields {
  public static final IntPredicate PRIMARY = n -> n >= 0;
  public static final IntPredicate SECONDARY = n -> n >= 0;

  private Fields() {}
}
