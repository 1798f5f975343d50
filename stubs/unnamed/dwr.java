// Stand-in for the shrunk account menu library: a result handed to a result listener.
package unnamed;

public class dwr {
  public final Object value;

  public dwr(Object value) {
    this.value = value;
  }
}
