/*
 * Deletes the wifientity row whose networkId matches the stored id, using a statement prepared on
 * the avp passed in.
 */
package unnamed;

public final class DeleteWifiEntityAction implements fwk {

  public final int networkId;
  public DeleteWifiEntityAction(int networkId) {
    this.networkId = networkId;
  }

  @Override
  public final Object a(Object obj) {
    SqlStatement preparedStmt = ((avp) obj).n("DELETE FROM wifientity WHERE networkId = ?");
    try {
      preparedStmt.bindLong(1, networkId);
      preparedStmt.step();
    } finally {
      // Closing in finally releases the statement even if binding or stepping throws.
      preparedStmt.close();

    }
    return null;
  }
}
