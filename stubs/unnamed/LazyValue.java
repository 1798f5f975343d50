// Stand-in for the shrunk dependency-injection runtime: a lazily computed value.
package unnamed;

public interface LazyValue {
  Object value();
}
