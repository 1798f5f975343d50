// Stand-in for the play-services API client: the features the app's calls use.
package unnamed;

public final class TypeConstants {
  public static final ApiFeature TELEMETRY = new ApiFeature("telemetry", 1L);
}
