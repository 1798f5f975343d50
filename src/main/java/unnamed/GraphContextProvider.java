// The app context as the graph's factories take it (a ContextProvider that is also a provider of
// the shrunk runtime).
package unnamed;

public final class GraphContextProvider extends ContextProvider implements fai {
  public GraphContextProvider(Object source) {
    super(source);
  }
}
