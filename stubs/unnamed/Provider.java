// Stand-in for the dependency-injection runtime: supplies an instance.
package unnamed;

public interface Provider<T> {
  T get();
}
