// Stand-in for the shrunk gRPC retry library: the key the retries of one request share.
package unnamed;

public final class RequestKey {
  public final String value;

  public RequestKey(String value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof RequestKey && java.util.Objects.equals(((RequestKey) o).value, value);
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hashCode(value);
  }
}
