// Stand-in for the shrunk futures library: the fluent future (FutureUtils) under the name ChainedFuture.
package unnamed;

public class ChainedFuture extends FutureUtils {}
