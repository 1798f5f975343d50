// Base of WildlifeNotificationActionReceiver: the once-only injection state its onReceive checks.
package unnamed;

public abstract class InjectableActionReceiver extends ComponentReceiverAlt {
  public volatile boolean injected = false;
  public final Object injectionLock = lock;
}
