// Stand-in for the play-services API client: sends API calls to the telemetry service it is.
package unnamed;

public class Transport extends UploadService {
  public ApiCall send(ApiCall call) {
    return call;
  }
}
