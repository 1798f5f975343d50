// Stand-in for the shrunk list library: a source of list items.
package unnamed;

public interface ItemSource {
  java.util.List items();
}
