// Stand-in for the shrunk gRPC library: the status a failed call ends with.
package unnamed;

public final class RpcStatus {
  public final fgo n;
  public final String description;

  public RpcStatus(fgo code, String description) {
    this.n = code;
    this.description = description;
  }

  @Override
  public String toString() {
    return n + (description == null ? "" : ": " + description);
  }
}
