// Stand-in for the shrunk activity-result library: StartActivityForResult under the name the
// fragments use.
package unnamed;

public class StartActivityContract extends StartActivityForResult {
}
