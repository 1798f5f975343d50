// Stand-in for the shrunk collections library: the set builder SetBuilder under its short name.
package unnamed;

public class ecg extends SetBuilder {}
