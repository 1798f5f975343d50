// Stand-in for the shrunk metrics library: records metrics for a client environment.
package unnamed;

public class Recorder {
  public final ClientEnvironment environment;
  public final ConfigProvider config;
  public final InstanceProvider clock;
  public final FlagStore flags;

  public Recorder(ClientEnvironment environment, ConfigProvider config, InstanceProvider clock, FlagStore flags) {
    this.environment = environment;
    this.config = config;
    this.clock = clock;
    this.flags = flags;
  }
}
