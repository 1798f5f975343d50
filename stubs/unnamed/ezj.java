// Stand-in for the shrunk dependency-injection runtime: Lazy.
package unnamed;

public interface ezj {
  Object b();
}
