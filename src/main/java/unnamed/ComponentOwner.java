// Something that holds a component (the tile service).
package unnamed;

public interface ComponentOwner {
  Object getComponent();
}
