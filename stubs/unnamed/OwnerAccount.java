// Stand-in for the shrunk account menu library: one device account as the account menu shows it.
package unnamed;

import android.accounts.Account;
import java.util.Objects;

public final class OwnerAccount {
  public final Account account;
  public final String accountName;
  public final String displayName;
  public final String accountId;
  public final String givenName;
  public final String familyName;
  /** 1 for a plain account, 2 for a managed one. */
  public final int accountType;
  public final boolean hasMetadata;
  public final Object avatar;
  public final String profileId;

  public OwnerAccount(Account account, String displayName, String givenName, String familyName, boolean managed) {
    this.account = account;
    this.accountName = account.name;
    this.displayName = displayName;
    this.accountId = account.name;
    this.givenName = givenName;
    this.familyName = familyName;
    this.accountType = managed ? 2 : 1;
    this.hasMetadata = displayName != null;
    this.avatar = null;
    this.profileId = null;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof OwnerAccount && ((OwnerAccount) o).account.equals(account)
        && Objects.equals(((OwnerAccount) o).displayName, displayName) && ((OwnerAccount) o).accountType == accountType;
  }

  @Override
  public int hashCode() {
    return account.hashCode();
  }

  @Override
  public String toString() {
    return accountName;
  }
}
