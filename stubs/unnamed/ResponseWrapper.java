// Stand-in for shrunk library code: a response with its payload.
package unnamed;

public final class ResponseWrapper {
  public final Object payload;

  public ResponseWrapper(Object payload) {
    this.payload = payload;
  }
}
