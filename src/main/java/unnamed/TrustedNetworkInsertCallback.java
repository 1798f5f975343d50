/*
 * Reacts to the insert of a trusted network. On success, whose result is a Void, it registers
 * networkId and networkName with the manager through addTrustedNetwork, passing 1 and true; on
 * failure it only logs and changes nothing.
 */
package unnamed;

final class TrustedNetworkInsertCallback implements eor {
   final int networkId;
   final String networkName;
   final WildlifeVpnManagerImpl manager;

   public TrustedNetworkInsertCallback(WildlifeVpnManagerImpl manager, int networkId, String networkName) {
      this.networkId = networkId;
      this.networkName = networkName;
      this.manager = manager;
   }

   @Override
   public final void a(Throwable error) {
      LogUtil.logWithCause(WildlifeVpnManagerImpl.logger.c(), "insertTrustedNetwork() Insert as home network failed.", "com/google/android/apps/privacy/wildlife/vpn/impl/WildlifeVpnManagerImpl$9", "onFailure", '\u04cd', "WildlifeVpnManagerImpl.java", error);
   }

   @Override
   public final void b(Object result) {
      Void unused = (Void)result;
      String name = this.networkName;
      this.manager.addTrustedNetwork(this.networkId, 1, name, true);
   }
}
