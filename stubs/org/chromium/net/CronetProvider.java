// Stand-in for the Cronet network library: a provider of engine builders.
package org.chromium.net;

import android.content.Context;

public class CronetProvider {
  protected final Context context;

  public CronetProvider(Context context) {
    this.context = context;
  }

  public ExperimentalCronetEngine.Builder createBuilder() {
    return new ExperimentalCronetEngine.Builder(context);
  }
}
