// Something that holds a generated component (the injecting fragments): the component their fields
// are injected from, a FragmentComponentImpl over the app graph.
package unnamed;

public interface ComponentHolder {
  Object generatedComponent();
}
