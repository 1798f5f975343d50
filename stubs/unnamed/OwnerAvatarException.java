// Stand-in for the account menu library: the failure of loading an owner's avatar.
package unnamed;

public class OwnerAvatarException extends Exception {
  public OwnerAvatarException(String message) {
    super(message);
  }
}
