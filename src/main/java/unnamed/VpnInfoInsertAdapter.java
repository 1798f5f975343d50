/*
 * Insert adapter for the vpnentity table: it supplies the INSERT statement and binds one
 * VpnProfileConfig to its nine placeholders in column order.
 */
package unnamed;

final class VpnInfoInsertAdapter extends RoomInsertAdapter {
    public VpnInfoInsertAdapter() {
    }

    @Override
    public final String getSql() {
        // OR IGNORE makes SQLite skip a row that would break a constraint, such as an existing
        // key, instead of failing the insert.
        return "INSERT OR IGNORE INTO `vpnentity` (`vpnInfoId`,`session_id`,`always_on_vpn`,`is_lock_down`,`vpn_state`,`error_state`,`current_network_type`,`current_network_id`,`current_network_name`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(final SqlStatement statement, final Object o) {
        final VpnProfileConfig vpnProfileConfig = (VpnProfileConfig)o;
        statement.bindLong(1, vpnProfileConfig.vpnInfoId);
        final String sessionId = vpnProfileConfig.sessionId;
        // A null string is bound as SQL NULL; the booleans below are stored as 1 or 0.
        if (sessionId == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindText(2, sessionId);
        }
        statement.bindLong(3, vpnProfileConfig.isAlwaysOnVpn ? 1 : 0);
        statement.bindLong(4, vpnProfileConfig.isLockDown ? 1 : 0);
        statement.bindLong(5, vpnProfileConfig.vpnState);
        statement.bindLong(6, vpnProfileConfig.errorState);
        statement.bindLong(7, vpnProfileConfig.currentNetworkType);
        statement.bindLong(8, vpnProfileConfig.currentNetworkId);
        final String currentNetworkName = vpnProfileConfig.currentNetworkName;
        if (currentNetworkName == null) {
            statement.bindNull(9);
        }
        else {
            statement.bindText(9, currentNetworkName);
        }
    }
}
