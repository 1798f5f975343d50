// Stand-in for the shrunk gRPC library: an Android channel builder bound to a context. build()
// gives the HTTP channel to the builder's "host:port" target; a port other than 443 means a plain
// HTTP server at that address (one on this machine).
package unnamed;

import android.content.Context;

public final class ContextChannelBuilder {
  public final ChannelBuilder builder;
  public Context context;

  public ContextChannelBuilder(ChannelBuilder builder) {
    this.builder = builder;
  }

  public PhenotypeClient build() {
    String target = builder.target;
    int colon = target.lastIndexOf(':');
    String host = colon < 0 ? target : target.substring(0, colon);
    boolean tls = colon < 0 || target.substring(colon + 1).equals("443");
    ChannelConfig config = new ChannelConfig(context, tls ? null : target);
    return new PhenotypeClient(() -> new HostChannel(host, config));
  }
}
