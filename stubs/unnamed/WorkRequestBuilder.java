// Stand-in for WorkManager's WorkRequest.Builder: spec is the request being built.
package unnamed;

import java.time.Duration;

public abstract class WorkRequestBuilder {
  public final ScheduledWork spec;

  protected WorkRequestBuilder(ScheduledWork spec) {
    this.spec = spec;
  }

  public final void addTag(String tag) {
    spec.tags.add(tag);
  }

  public final void setInitialDelay(Duration delay) {
    spec.initialDelay = delay.toMillis();
  }

  public ScheduledWork build() {
    return spec.copy();
  }
}
