// Stand-in for the shrunk futures library: the fluent future (same helpers as Futures; AsyncResult
// is its other name).
package unnamed;

public class FutureUtils extends Futures implements AsyncResult {}
