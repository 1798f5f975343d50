package unnamed;

/**
 * A posted task chosen by kind: 18 and 19 run the onboarding's account check again and refresh its
 * info after an account sync or a location check (target is the CallbackAdapter2 of an
 * OnboardFragment); 20 logs the daily-active-user metrics of the VPN manager.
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
    OnboardFragment fragment = (OnboardFragment) ((CallbackAdapter2) target).target;
    fragment.hasAllowedAccount = fragment.accountController.hasValidAccount();
    fragment.initInfoFragment();
  }
}
