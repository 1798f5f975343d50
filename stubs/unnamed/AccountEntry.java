// Stand-in for the account menu library: an entry of the account list, for one owner.
package unnamed;

public final class AccountEntry {
  public final Object owner;

  private AccountEntry(Object owner) {
    this.owner = owner;
  }

  public static AccountEntry from(Object owner) {
    return new AccountEntry(owner);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof AccountEntry && ObjectUtils.equal(owner, ((AccountEntry) o).owner);
  }

  @Override
  public int hashCode() {
    return owner == null ? 0 : owner.hashCode();
  }
}
