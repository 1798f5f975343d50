// Stand-in for the shrunk dependency-injection runtime: a binding built on get().
package unnamed;

public interface BindingFactory {
  Object get();
}
