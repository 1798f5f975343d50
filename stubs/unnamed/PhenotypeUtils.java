// Stand-in for the shrunk flags (phenotype) library: config package helpers.
package unnamed;

import android.content.Context;

public final class PhenotypeUtils {
  private PhenotypeUtils() {}

  /** The config package for the app: the given name, or the context's package when none is given. */
  public static String resolvePackageName(Context context, String packageName) {
    return packageName == null || packageName.isEmpty() ? context.getPackageName() : packageName;
  }
}
