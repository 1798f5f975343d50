package unnamed;

final class WifiEntityInsertAdapter extends abb {

  public WifiEntityInsertAdapter() {
  }

  @Override
  public final String a() {
    // OR IGNORE keeps an existing row with the same networkId and does not replace it.
    return "INSERT OR IGNORE INTO `wifientity` (`networkId`,`hash_ssid`,`network_group`,`open`) VALUES (?,?,?,?)";
  }

  @Override
  public final void b(adx statement, Object value) {
    CellConfig entity = (CellConfig) value;
    statement.e(1, entity.networkId);
    statement.e(2, entity.hashSsid);
    statement.e(3, entity.networkGroup);
    // The boolean is stored as 1 or 0 in the INTEGER column.
    statement.e(4, entity.isOpenNetwork ? 1 : 0);
  }
}
