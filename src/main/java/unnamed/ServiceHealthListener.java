package unnamed;

/** Told when the VPN service's health changes. */
public interface ServiceHealthListener {
    void onHealthChanged(boolean healthy);
}
