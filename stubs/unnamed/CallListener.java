// Stand-in for the shrunk gRPC library: the listener of a call, told when it closes.
package unnamed;

public interface CallListener {
  void onClose(CallStatus status, CallHeaders trailers);
}
