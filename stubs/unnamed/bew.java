// Stand-in for the shrunk work-manager integration: a plain default value object.
package unnamed;

public final class bew {}
