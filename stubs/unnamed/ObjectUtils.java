// Stand-in for the shrunk object and string helpers (equality, concatenation, logging helpers).
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class ObjectUtils {
  private ObjectUtils() {}

  public static boolean equal(Object a, Object b) {
    return Objects.equals(a, b);
  }

  /** prefix + value + suffix. */
  public static String format(Object value, String prefix, String suffix) {
    return prefix + value + suffix;
  }

  /** prefix + value. */
  public static String join(Object value, String prefix) {
    return prefix + value;
  }

  public static void setReference(AtomicReference ref, Object value) {
    ref.set(value);
  }

  /**
   * The provider's value as a one-element set when value is present (non-null, not false, or a
   * present optional), else the empty set.
   */
  public static Set toSet(Object value, Object provider) {
    boolean present = value instanceof DataState ? ((DataState) value).isPresent()
        : value instanceof OptionalValue ? ((OptionalValue) value).isPresent()
        : value instanceof java.util.Optional ? ((java.util.Optional) value).isPresent()
        : value != null && !Boolean.FALSE.equals(value);
    if (!present) {
      return Collections.emptySet();
    }
    return Collections.singleton(((Provider) provider).get());
  }

  public static void logFailure(
      efu api, String message, String className, String methodName, int line, String fileName,
      Throwable cause) {
    LogUtil.logWithCause(api, message, className, methodName, line, fileName, cause);
  }

  public static void logError(
      efu api, String message, String className, String methodName, int line, String fileName,
      Throwable cause) {
    LogUtil.logWithCause(api, message, className, methodName, line, fileName, cause);
  }

  public static void logWithCause(
      efu api, String message, String className, String methodName, int line, String fileName,
      Throwable cause) {
    LogUtil.logWithCause(api, message, className, methodName, line, fileName, cause);
  }
}
