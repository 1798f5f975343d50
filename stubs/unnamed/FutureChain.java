// Stand-in for the shrunk futures library: the fluent future (FutureUtils) under the name FutureChain.
package unnamed;

public class FutureChain extends FutureUtils {}
