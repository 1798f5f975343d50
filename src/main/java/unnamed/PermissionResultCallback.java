package unnamed;

import android.util.Log;

/**
 * Result of a screen opened only for the user (add account 4, VPN settings 5, subscriptions deep
 * link 6): nothing to act on, the outcome is logged.
 */
public final class PermissionResultCallback implements ActivityResultCallback {
    private final int kind;

    public PermissionResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        Log.i("Onboarding", "Launch " + kind + " returned " + activityResult.resultCode);
    }
}
