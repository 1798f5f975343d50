// Stand-in for the shrunk activity-result library: StartActivityForResult under its shrunk name.
package unnamed;

public class mn extends StartActivityForResult {
}
