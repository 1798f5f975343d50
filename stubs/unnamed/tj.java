// Stand-in for the shrunk Room runtime's SQLite helper: runs one statement on a connection.
package unnamed;

public final class tj {
  private tj() {}

  /** execSQL */
  public static void z(avp connection, String sql) {
    adx statement = connection.n(sql);
    try {
      statement.k();
    } finally {
      statement.h();
    }
  }
}
