// Stand-in for the shrunk Compose runtime's MutableState: a value that tells its observers when it changes.
package unnamed;

public interface aun {
  /** getValue */
  Object a();

  /** setValue */
  void b(Object value);

  /** Runs the observer after each change of the value. */
  void c(Runnable observer);
}
