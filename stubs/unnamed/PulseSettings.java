// Stand-in for the shrunk account menu library: how the disc pulses.
package unnamed;

public final class PulseSettings {
  public long durationMillis = 1000;
}
