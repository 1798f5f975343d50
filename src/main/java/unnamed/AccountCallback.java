package unnamed;

/** Told the account state that an account observer (CallbackAdapter2) reports. */
public abstract class AccountCallback {
  public final AccountController accountController;

  protected AccountCallback(AccountController accountController) {
    this.accountController = accountController;
  }

  public abstract void onAccountState(Object accountState);
}
