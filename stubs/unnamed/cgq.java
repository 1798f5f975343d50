// Stand-in for the account-disc library: told when the disc's account changes.
package unnamed;

public interface cgq {
  void a(Object account, boolean animate);
}
