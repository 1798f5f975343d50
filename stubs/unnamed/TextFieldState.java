// Stand-in for the shrunk text-field library: whether its extra text handling is enabled.
package unnamed;

public final class TextFieldState {
  public boolean enabled = true;
}
