package unnamed;

/** The onboarding page whose continue step first asks for the notification permission. */
public final class NotificationHolder {
    public final Object fragment;

    public NotificationHolder(Object fragment) {
        this.fragment = fragment;
    }
}
