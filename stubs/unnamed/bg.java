// Stand-in for the shrunk fragment library: FragmentTransitionImpl, the optional transition support.
package unnamed;

public abstract class bg {
}
