// Stand-in for the shrunk protobuf-lite runtime: enum verifiers, which tell the known numbers of an enum field.
package unnamed;

import java.util.function.IntPredicate;

public final class FieldVerifiers {
  public static final IntPredicate LEVEL_TYPE = n -> n >= 0;
  public static final IntPredicate DETAIL_TYPE = n -> n >= 0;
  public static final IntPredicate COUNT_TYPE = n -> n >= 0;
  public static final IntPredicate QUANTITY_TYPE = n -> n >= 0;
  public static final IntPredicate STATUS_TYPE = n -> n >= 0;
  public static final IntPredicate ID_TYPE = n -> n >= 0;

  private FieldVerifiers() {}
}
