// Stand-in for shrunk library code: the main-thread helper under another name.
package unnamed;

public final class MainThreadUtils extends MainThread {}
