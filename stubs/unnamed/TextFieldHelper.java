// Stand-in for the shrunk text-field library: the shared helper instance.
package unnamed;

public final class TextFieldHelper {
  private static final TextFieldHelper INSTANCE = new TextFieldHelper();

  private TextFieldHelper() {}

  public static TextFieldHelper get() {
    return INSTANCE;
  }
}
