// Stand-in for the shrunk view library: a runnable posted to a view.
package unnamed;

public abstract class Task implements Runnable {}
