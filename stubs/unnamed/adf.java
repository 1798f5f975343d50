// Stand-in for the shrunk Room runtime's Migration under the name the migrations extend.
package unnamed;

public abstract class adf extends Migration {
  public adf(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }
}
