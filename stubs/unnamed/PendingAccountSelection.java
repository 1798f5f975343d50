// Stand-in for the account menu library: a request to select the next added account.
package unnamed;

public final class PendingAccountSelection {
  public static final PendingAccountSelection INSTANCE = new PendingAccountSelection();
  public boolean pending;
  public OptionalValue selectionRequest = OptionalValue.absent();
}
