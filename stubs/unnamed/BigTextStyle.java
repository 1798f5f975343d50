// Stand-in for the shrunk notification compat library: the big-text style's text.
package unnamed;

public class BigTextStyle {
  public CharSequence bigText;

  public void a(CharSequence text) {
    this.bigText = NotificationBuilder.limitCharSequenceLength(text);
  }
}
