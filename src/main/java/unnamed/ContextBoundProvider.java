/*
 * Builds a new buf on each call from the Context returned by the wrapped provider, cast to faa.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundProvider implements fai {

  private final fsv parentFactory;

  public ContextBoundProvider(fsv parentFactory) {
    this.parentFactory = parentFactory;
  }

  @Override
  public final buf b() {
    Context appCtx = ((faa) parentFactory).b();
    return new buf(appCtx);
  }
}
