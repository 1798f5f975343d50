// Stand-in for the shrunk preconditions library: the checks of Preconditions under another name.
package unnamed;

public final class Checks extends Preconditions {
  private Checks() {}
}
