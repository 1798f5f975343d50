// Stand-in for the shrunk account menu library: a listener of a result (p) or failure (n).
package unnamed;

public interface enj {
  void n(Throwable t);

  void p(dwr result);
}
