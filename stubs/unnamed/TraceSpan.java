// Stand-in for the shrunk tracing library: an open trace span.
package unnamed;

public class TraceSpan implements AutoCloseable {
  public final String name;
  public boolean closed;

  public TraceSpan(String name) {
    this.name = name;
  }

  @Override
  public void close() {
    closed = true;
  }
}
