// Stand-in for the shrunk tracing library: an open trace span.
package unnamed;

public class dvq implements AutoCloseable {
  public final String name;
  public boolean closed;

  public dvq(String name) {
    this.name = name;
  }

  @Override
  public void close() {
    closed = true;
  }
}
