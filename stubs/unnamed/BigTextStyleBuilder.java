// Stand-in for the shrunk notification compat library: the big-text style under another name.
package unnamed;

public class BigTextStyleBuilder extends BigTextStyle {
  public void setBigContentText(CharSequence text) {
    a(text);
  }
}
