// Stand-in for the shrunk activity-result library: RequestMultiplePermissions as the bypass screen names it.
package unnamed;

public final class PermissionContract extends mm {
  public PermissionContract() {}
}
