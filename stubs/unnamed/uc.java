// Stand-in for the shrunk Room runtime's DBUtil.dropFtsSyncTriggers: drops Room's FTS sync triggers before a migration.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class uc {
  private uc() {}

  public static void j(avp connection) {
    List<String> triggers = new ArrayList<>();
    adx statement = connection.n("SELECT name FROM sqlite_master WHERE type = 'trigger'");
    try {
      while (statement.k()) {
        triggers.add(statement.getText(0));
      }
    } finally {
      statement.h();
    }
    for (String trigger : triggers) {
      if (trigger.startsWith("room_fts_content_sync_")) {
        tj.z(connection, "DROP TRIGGER IF EXISTS " + trigger);
      }
    }
  }
}
