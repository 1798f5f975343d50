// Stand-in for the shrunk gRPC library: the exception a call fails with, carrying its status.
package unnamed;

public class fgt extends RuntimeException {
  public final RpcStatus a;

  public fgt(RpcStatus status) {
    super(status.toString());
    this.a = status;
  }

  public fgt(fgo code, String description) {
    this(new RpcStatus(code, description));
  }
}
