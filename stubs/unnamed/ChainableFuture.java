// Stand-in for the shrunk futures library: the fluent future (FutureUtils) under the name ChainableFuture.
package unnamed;

public class ChainableFuture extends FutureUtils {}
