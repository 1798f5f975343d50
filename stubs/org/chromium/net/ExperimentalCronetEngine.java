// Stand-in for the Cronet network library: the engine type whose builder the provider makes.
package org.chromium.net;

import android.content.Context;

public class ExperimentalCronetEngine {
  public final String userAgent;

  ExperimentalCronetEngine(String userAgent) {
    this.userAgent = userAgent;
  }

  /** Collects the engine's settings. */
  public static class Builder {
    protected final Context context;
    protected String userAgent = "";

    public Builder(Context context) {
      this.context = context;
    }

    public Builder setUserAgent(String userAgent) {
      this.userAgent = userAgent;
      return this;
    }

    public ExperimentalCronetEngine build() {
      return new ExperimentalCronetEngine(userAgent);
    }
  }
}
