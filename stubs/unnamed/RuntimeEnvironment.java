// Stand-in for the shrunk performance-monitoring library: the process it runs in.
package unnamed;

public final class RuntimeEnvironment {}
