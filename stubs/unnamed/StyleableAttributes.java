// Stand-in for the shrunk text-field library: the styleable attributes it reads from a TextView.
package unnamed;

public final class StyleableAttributes {
  /** android:... attributes; index 14 is the emoji-compatibility switch (read as a boolean). */
  public static final int[] TEXT_VIEW = new int[15];

  private StyleableAttributes() {}
}
