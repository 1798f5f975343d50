// Stand-in for the shrunk collections library: a value supplier.
package unnamed;

public interface ValueSupplier {
  Object get();
}
