// Stand-in for the Play services API library: a pending call result that can be failed with a status.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

public class BasePendingResult {
  private Status failure;

  /** Fails the pending result with the status (first failure wins). */
  public synchronized void j(Status status) {
    if (failure == null) {
      failure = status;
    }
  }

  public synchronized Status getFailure() {
    return failure;
  }
}
