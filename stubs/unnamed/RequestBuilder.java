// Stand-in for the play-services API client: builder of an API call.
package unnamed;

public final class RequestBuilder {
  public RequestBody body;
  public ApiFeature[] types;

  public void validate() {
    if (body == null) {
      throw new IllegalArgumentException("execute parameter required");
    }
  }

  public ApiCall build() {
    validate();
    return new ApiCall(body, types);
  }
}
