// Stand-in for the shrunk gRPC API-description library: an RPC method's name and OAuth scopes.
package unnamed;

import java.util.Set;

public interface MethodInfo {
  FullName getFullMethodName();

  Set getOauth2Scopes();
}
