// Stand-in for the shrunk Room runtime: RoomDatabase.Builder; builds the generated _Impl class.
package unnamed;

import android.content.Context;
import android.content.Intent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class abx {
  public final Context a;
  /** Name for multi-instance invalidation; null when that is off. */
  public String b;
  public Intent h;
  private final Class klass;
  private final String name;
  private final List<Migration> migrations = new ArrayList<>();

  public abx(Context context, Class klass, String name) {
    this.a = context;
    this.klass = klass;
    this.name = name;
  }

  public final abx b(Migration... added) {
    migrations.addAll(Arrays.asList(added));
    return this;
  }

  public final aby a() {
    aby database;
    try {
      database = (aby) Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException("Cannot create an instance of " + klass.getName(), e);
    }
    database.init(a, name, migrations);
    return database;
  }
}
