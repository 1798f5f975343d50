// Stand-in for the shrunk dependency-injection runtime: a provider of one binding.
package unnamed;

public interface fsv {
  Object b();
}
