package unnamed;

import com.google.android.apps.privacy.wildlife.receiver.WildlifeVpnReceiver;

/**
 * Injects members into a {@link WildlifeVpnReceiver}.
 */
public interface VpnReceiverInjector {
    /**
     * Injects members into the given instance.
     *
     * @param wildlifeVpnReceiver member injected.
     */
    void inject(WildlifeVpnReceiver wildlifeVpnReceiver);
}
