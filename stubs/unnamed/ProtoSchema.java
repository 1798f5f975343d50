// Stand-in for the shrunk data-store library: the schema of a stored message.
package unnamed;

public final class ProtoSchema {}
