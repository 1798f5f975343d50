// Stand-in for the provisioning library's failure: the server's status and whether a retry can help.
package com.google.android.libraries.privacy.ppn.neon;

import unnamed.OperationResult;

public class ProvisionException extends Exception {
  private final OperationResult status;
  private final boolean permanent;

  public ProvisionException(OperationResult status, boolean permanent) {
    super(status.toString());
    this.status = status;
    this.permanent = permanent;
  }

  public OperationResult getStatus() {
    return status;
  }

  public boolean isPermanent() {
    return permanent;
  }
}
