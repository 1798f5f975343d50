/*
 * Matches a status-bar notification by its numeric id, and is used with stream searches such as
 * anyMatch.
 */
package unnamed;

import android.service.notification.StatusBarNotification;

import java.util.function.Predicate;

/**
 * A {@link Predicate} that matches notifications with a given {@code id}.
 */
public final class NotificationIdPredicate implements Predicate<StatusBarNotification> {
    public final int id;

    public NotificationIdPredicate(final int id) {
        this.id = id;
    }

    /**
     * and, negate and or only forward to the Predicate defaults, so composition behaves as for any
     * Predicate.
     */
    public Predicate<StatusBarNotification> and(final Predicate<? super StatusBarNotification> predicate) {
        return Predicate.super.and(predicate);
    }

    public Predicate<StatusBarNotification> negate() {
        return Predicate.super.negate();
    }

    public Predicate<StatusBarNotification> or(final Predicate<? super StatusBarNotification> predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(final StatusBarNotification statusBarNotification) {
        // Only the id is compared; tag and package play no part, so every notification with this
        // id matches.
        return statusBarNotification.getId() == this.id;
    }
}
