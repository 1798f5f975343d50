// Stand-in for the shrunk account menu library: the avatar shown for an account without a picture: its initial.
package unnamed;

public final class FallbackAvatars {
  public String initialOf(String name) {
    return name == null || name.isEmpty() ? "" : name.substring(0, 1).toUpperCase();
  }
}
