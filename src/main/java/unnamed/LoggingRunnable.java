package unnamed;

/**
 * A posted task chosen by kind: 18 and 19 refresh the onboarding info after an account sync or
 * error (target is the CallbackAdapter2 of an OnboardFragment); 20 logs the daily-active-user
 * metrics of the VPN manager.
 */
public final class LoggingRunnable implements Runnable {
  private final Object target;
  private final int kind;

  public LoggingRunnable(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void run() {
    if (kind == 20) {
      ((WildlifeVpnManagerImpl) target).logDauMetrics();
      return;
    }
    ((OnboardFragment) ((CallbackAdapter2) target).target).initInfoFragment();
  }
}
