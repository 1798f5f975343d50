// Stand-in for a shrunk library lifecycle observer: start() starts, stop() stops.
package unnamed;

public class cev extends StartStopObserver {}
