// Stand-in for the shrunk futures library: the future callback with its long method names, the
// same interface as FutureCallback under another name.
package unnamed;

public interface FutureListener extends FutureCallback {}
