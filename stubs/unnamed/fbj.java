// Stand-in for the shrunk flags library: the app's monitoring flags, read from its flag preferences.
package unnamed;

public final class fbj {
  private fbj() {}

  public static final FlagValue ad = new FlagValue("enable_primes", Boolean.FALSE);
}
