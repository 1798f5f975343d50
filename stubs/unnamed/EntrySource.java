// Stand-in for the shrunk list library: a source of entries.
package unnamed;

public interface EntrySource {
  java.util.List entries();
}
