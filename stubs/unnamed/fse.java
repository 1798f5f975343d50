// Stand-in for the shrunk gRPC library: how a stub makes its calls.
package unnamed;

public enum fse {
  BLOCKING,
  ASYNC,
  FUTURE
}
