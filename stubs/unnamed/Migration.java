// Stand-in for the shrunk Room runtime's Migration: one schema step from startVersion to endVersion.
package unnamed;

public abstract class Migration {
  public final int startVersion;
  public final int endVersion;

  public Migration(int startVersion, int endVersion) {
    this.startVersion = startVersion;
    this.endVersion = endVersion;
  }

  /** Runs the step on the database being upgraded. */
  public abstract void migrate(SupportDatabase database);
}
