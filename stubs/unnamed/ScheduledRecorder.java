// Stand-in for the shrunk metrics library: a recorder that runs on an executor.
package unnamed;

public final class ScheduledRecorder extends Recorder {
  public final ListeningExecutor executor;

  public ScheduledRecorder(ClientEnvironment environment, ListeningExecutor executor, ConfigProvider config,
      InstanceProvider clock, FlagStore flags) {
    super(environment, config, clock, flags);
    this.executor = executor;
  }
}
