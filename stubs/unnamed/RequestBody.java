// Stand-in for the play-services API client: the request an API call carries.
package unnamed;

public final class RequestBody {
  public final Object request;
  public final int kind;

  public RequestBody(Object request, int kind) {
    this.request = request;
    this.kind = kind;
  }
}
