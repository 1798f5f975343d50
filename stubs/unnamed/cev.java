// Stand-in for a shrunk library lifecycle observer: a() starts, b() stops.
package unnamed;

public class cev extends bze {}
