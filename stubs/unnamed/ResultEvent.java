// Stand-in for a shrunk library result: a code (0 for success) and the value.
package unnamed;

public final class ResultEvent {
  public final int code;
  public final Object value;

  public ResultEvent(int code, Object value) {
    this.code = code;
    this.value = value;
  }
}
