/*
 * A Predicate whose test is chosen by kind. Kinds 0 to 6 take a ConnectionDetails view of the
 * input and check its network id, open flag, network type, group flag or connection state. The
 * default kind instead matches status bar notifications posted by one app package. and, negate and
 * or give every kind the interface defaults. Other classes use instances as stream filters, for
 * example kind 0 when dropping entries and kind 1 when preferring a secured network.
 */
package unnamed;

import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.google.android.apps.privacy.wildlife.settings.settingsui.NetworkBypassActivity;


import java.util.function.Predicate;

public final class NetworkFilter implements Predicate {
    /**
     * Values 0 to 6 select a ConnectionDetails check. Any other value treats the input as a
     * StatusBarNotification.
     */
    private final int kind;

    public NetworkFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        // Every branch returns the interface default, so combined predicates behave alike for all
        // kinds, as negate and or do below.
        switch (this.kind) {
            case 0:
                return Predicate.super.and(predicate);
            case 1:
                return Predicate.super.and(predicate);
            case 2:
                return Predicate.super.and(predicate);
            case 3:
                return Predicate.super.and(predicate);
            case 4:
                return Predicate.super.and(predicate);
            case 5:
                return Predicate.super.and(predicate);
            case 6:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            case 2:
                return Predicate.super.negate();
            case 3:
                return Predicate.super.negate();
            case 4:
                return Predicate.super.negate();
            case 5:
                return Predicate.super.negate();
            case 6:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate.super.or(predicate);
            case 1:
                return Predicate.super.or(predicate);
            case 2:
                return Predicate.super.or(predicate);
            case 3:
                return Predicate.super.or(predicate);
            case 4:
                return Predicate.super.or(predicate);
            case 5:
                return Predicate.super.or(predicate);
            case 6:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 2 apply the same test and keep entries whose network id is not -1.
                return ConnectionDetails.of(obj).networkId != -1;
            case 1:
                return !ConnectionDetails.of(obj).isOpenNetwork;
            case 2:
                return ConnectionDetails.of(obj).networkId != -1;
            case 3:
                // Kinds 3 and 4 both keep entries whose network type is 0.
                return ConnectionDetails.of(obj).networkType == 0;
            case 4:
                return ConnectionDetails.of(obj).networkType == 0;
            case 5:
                // Delegates to the activity's flag test, applied to the network group.
                return NetworkBypassActivity.isFlagSet(ConnectionDetails.of(obj).networkGroup);
            case 6:
                return ConnectionDetails.of(obj).isConnected;
            default:
                // Compares the posting package by string equality. TextUtils.equals treats two
                // nulls as equal and a single null as unequal.
                return TextUtils.equals(((StatusBarNotification) obj).getPackageName(), "com.google.android.apps.privacy.wildlife");
        }
    }
}
