// Injects the notification-action receiver (the same contract as NotificationActionReceiverInjector).
package unnamed;

public interface ActionReceiverInjector extends NotificationActionReceiverInjector {}
