// Stand-in for the shrunk lifecycle library: a plain default value object.
package unnamed;

public final class tl {}
