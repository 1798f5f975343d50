// Stand-in for the shrunk Room runtime's schema ValidationResult.
package unnamed;

public final class fdx {
  public final boolean a;
  public final String b;

  public fdx(boolean isValid, String expectedFoundMsg) {
    this.a = isValid;
    this.b = expectedFoundMsg;
  }
}
