// Stand-in for the play-services API client of the telemetry service: it keeps the
// application-specific properties (serialized telemetry) it was given, newest last.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UploadService {
  public final List<byte[]> uploads = Collections.synchronizedList(new ArrayList<>());
}
