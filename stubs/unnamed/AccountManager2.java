// Stand-in for the shrunk futures library: the app's background executor service (a listening
// executor service under another name).
package unnamed;

public interface AccountManager2 extends epk {}
