// Stand-in for the shrunk JSON library: supplies a value for a named slot.
package unnamed;

public interface ValueProvider {
  Object get();
}
