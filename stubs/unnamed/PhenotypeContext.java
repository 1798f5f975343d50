// Stand-in for the shrunk flags (phenotype) library: the per-app flag context.
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class PhenotypeContext {
  private static PhenotypeContext instance;

  public final Context context;
  /** The registry of declared flag packages, see ConfigFlags.forSource. */
  public final Object configSource = "declarative";
  public final FlagStore flagStore;
  private final Executor executor = Executors.newSingleThreadExecutor();

  private PhenotypeContext(Context context) {
    this.context = context;
    this.flagStore = new FlagStore(context, context.getPackageName());
  }

  public static synchronized PhenotypeContext get(Context context) {
    if (instance == null) {
      instance = new PhenotypeContext(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
    return instance;
  }

  public Executor executor() {
    return executor;
  }
}
