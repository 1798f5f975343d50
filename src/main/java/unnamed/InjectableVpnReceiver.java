// Base of WildlifeVpnReceiver: the once-only injection state its onReceive checks.
package unnamed;

public abstract class InjectableVpnReceiver extends ComponentReceiver {
  public volatile boolean injected = false;
  public final Object injectionLock = lock;
}
