// Stand-in for the shrunk gRPC library: the status a call closes with.
package unnamed;

public final class CallStatus {
  public final fgo code;
  public final String description;
  public final Throwable cause;

  public CallStatus(fgo code, String description, Throwable cause) {
    this.code = code;
    this.description = description;
    this.cause = cause;
  }

  /** The status a throwable carries (fgt), else UNKNOWN with the throwable as cause. */
  public static CallStatus fromThrowable(Throwable t) {
    for (Throwable c = t; c != null; c = c.getCause()) {
      if (c instanceof fgt) {
        return new CallStatus(((fgt) c).a.n, ((fgt) c).a.description, t);
      }
    }
    return new CallStatus(fgo.UNKNOWN, String.valueOf(t), t);
  }

  public boolean isOk() {
    return code == fgo.OK;
  }
}
