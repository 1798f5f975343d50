// Stand-in for the shrunk Room runtime's Room entry point: the database builder.
package unnamed;

import android.content.Context;

public final class tn {
  private tn() {}

  /** Room.databaseBuilder */
  public static abx c(Context context, Class klass, String name) {
    return new abx(context, klass, name);
  }

  /** checkNotNull (Preconditions). */
  public static Object ak(Object reference) {
    return Preconditions.checkNotNull(reference);
  }
}
