// Stand-in for the Play services API library: an exception carrying a call's status.
package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusResult extends Exception {
  public final Status status;

  public StatusResult(Status status) {
    super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
    this.status = status;
  }

  public int getCode() {
    return status.getStatusCode();
  }
}
