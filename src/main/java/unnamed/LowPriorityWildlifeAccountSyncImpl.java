package unnamed;

/** The low-priority account sync: it may turn the VPN off when the account no longer allows it. */
public class LowPriorityWildlifeAccountSyncImpl {
    public static final Logger logger = Logger.forClassName("com/google/android/apps/privacy/wildlife/account/lowprioritywildlifeaccountsync/impl/LowPriorityWildlifeAccountSyncImpl");
    public final VpnController vpnManager;

    public LowPriorityWildlifeAccountSyncImpl(VpnController vpnManager) {
        this.vpnManager = vpnManager;
    }
}
