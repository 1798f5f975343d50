// Stand-in for the shrunk fragment library: Fragment under its named form (all of it is in ac).
package unnamed;

public class Fragment extends ac {
    public Fragment() {}
}
