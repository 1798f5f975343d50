// Stand-in for the shrunk flags library: one flag, read from the "wildlife_flags" preferences.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.List;

public final class FlagValue {
  public final String name;
  public final Object defaultValue;

  public FlagValue(String name, Object defaultValue) {
    this.name = name;
    this.defaultValue = defaultValue;
  }

  public Object b(Context context) {
    return get(context);
  }

  public Object get(Context context) {
    SharedPreferences prefs = context.getSharedPreferences("wildlife_flags", Context.MODE_PRIVATE);
    if (!prefs.contains(name)) {
      return defaultValue;
    }
    Object value = prefs.getAll().get(name);
    if (defaultValue instanceof Long && value instanceof Number) {
      return ((Number) value).longValue();
    }
    if (defaultValue instanceof StringListValue && value instanceof String) {
      return StringListValue.parse((String) value);
    }
    return value;
  }
}
