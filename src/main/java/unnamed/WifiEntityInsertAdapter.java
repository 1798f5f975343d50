/*
 * Supplies the insert statement for wifientity rows and binds a CellConfig's four fields to its
 * placeholders in column order.
 */
package unnamed;

final class WifiEntityInsertAdapter extends RoomInsertAdapter {

  public WifiEntityInsertAdapter() {
  }

  @Override
  public final String getSql() {
    // OR IGNORE skips a row whose networkId already exists rather than failing or replacing it.
    return "INSERT OR IGNORE INTO `wifientity` (`networkId`,`hash_ssid`,`network_group`,`open`) VALUES (?,?,?,?)";
  }

  @Override
  public final void bind(SqlStatement statement, Object value) {
    CellConfig entity = (CellConfig) value;
    statement.bindLong(1, entity.networkId);
    statement.bindLong(2, entity.hashSsid);
    statement.bindLong(3, entity.networkGroup);
    statement.bindLong(4, entity.isOpenNetwork ? 1 : 0);

  }
}
