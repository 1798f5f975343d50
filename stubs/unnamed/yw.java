// Stand-in for the shrunk lifecycle library: CreationExtras passed to a view-model factory.
package unnamed;

public class yw {}
