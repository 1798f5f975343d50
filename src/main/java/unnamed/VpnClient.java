// The clients that can ask for the VPN.
package unnamed;

public enum VpnClient {
  VPN_MANAGER,
  QUICK_SETTINGS_TILE
}
