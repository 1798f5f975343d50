/*
 * Database action that rewrites the vpnentity row keyed by an entity's vpnInfoId with all of that
 * entity's values. run receives a connection, binds the entity into an UPDATE statement, executes
 * it, then queries SQLite's changes() count; it returns null whatever that count is.
 */
package unnamed;

public final class VpnInfoUpdateAction implements DatabaseAction {
    public final VpnProfileConfig entity;

    public VpnInfoUpdateAction(final VpnProfileConfig vpnProfileConfig) {
        this.entity = vpnProfileConfig;
    }

    @Override
    public final Object run(final Object o) {
        final avp connection;
        connection = (avp)o;
        connection.getClass();
        // OR REPLACE means that if the new values clash with a uniqueness constraint, SQLite
        // deletes the conflicting rows and completes the update.
        final SqlStatement statement = connection.n("UPDATE OR REPLACE `vpnentity` SET `vpnInfoId` = ?,`session_id` = ?,`always_on_vpn` = ?,`is_lock_down` = ?,`vpn_state` = ?,`error_state` = ?,`current_network_type` = ?,`current_network_id` = ?,`current_network_name` = ? WHERE `vpnInfoId` = ?");
        final VpnProfileConfig config = this.entity;
        try {
            statement.bindLong(1, config.vpnInfoId);
            final String sessionId = config.sessionId;
            if (sessionId == null) {
                statement.bindNull(2);
            }
            else {
                statement.bindText(2, sessionId);
            }
            statement.bindLong(3, config.isAlwaysOnVpn ? 1 : 0);
            statement.bindLong(4, config.isLockDown ? 1 : 0);
            statement.bindLong(5, config.vpnState);
            statement.bindLong(6, config.errorState);
            statement.bindLong(7, config.currentNetworkType);
            statement.bindLong(8, config.currentNetworkId);
            final String currentNetworkName = config.currentNetworkName;
            if (currentNetworkName == null) {
                statement.bindNull(9);
            }
            else {
                statement.bindText(9, currentNetworkName);
            }
            // Parameter 10 is the WHERE key and gets the same id as parameter 1, so the row keeps
            // its key.
            statement.bindLong(10, config.vpnInfoId);
            statement.step();
        }
        finally {
            // Closing in finally releases the statement even if a bind or step throws.
            statement.close();
        }
        final SqlStatement changesStatement = connection.n(
"SELECT changes()");
        try {
            // changes() reports how many rows the last statement on this connection modified.
            changesStatement.step();
            changesStatement.getLong(0);
        }
        finally {
            changesStatement.close();
        }
        return null;
    }
}
