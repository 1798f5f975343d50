// Stand-in for the account-disc library: told when the disc's account changes.
package unnamed;

public interface DiscListener {
  void onAccountChanged(Object account, boolean animate);
}
