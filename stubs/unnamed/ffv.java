// Stand-in for the shrunk gRPC library: the kind of an RPC method.
package unnamed;

public enum ffv {
  UNARY,
  CLIENT_STREAMING,
  SERVER_STREAMING,
  BIDI_STREAMING,
  UNKNOWN
}
