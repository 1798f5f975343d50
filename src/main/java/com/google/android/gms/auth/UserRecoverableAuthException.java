/*
 * An auth failure that carries an Intent the user can launch to recover, plus a recovery type. The
 * two-argument constructor fills the type in as LEGACY.
 */
package com.google.android.gms.auth;

import android.content.Intent;

import unnamed.AuthException;
import unnamed.ParcelUtils;
import unnamed.RecoveryType;

public class UserRecoverableAuthException extends AuthException {
    public final Intent recoveryIntent;
    public final RecoveryType errorType;

    public UserRecoverableAuthException(String msg, Intent intent) {
        this(msg, intent, RecoveryType.LEGACY);
    }

    public UserRecoverableAuthException(String msg, Intent intent, RecoveryType errorType) {
        super(msg);
        this.recoveryIntent = intent;
        // The recovery type is passed through checkNotNull, while the intent is stored as given.
        ParcelUtils.checkNotNull(errorType);
        this.errorType = errorType;
    }
}
