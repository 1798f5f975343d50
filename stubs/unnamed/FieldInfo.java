// Stand-in for shrunk library code that stands under one shrunk name: the metadata of a map field
// (key and value types and defaults), and the dependency-injection module that holds the
// application context.
package unnamed;

import android.content.Context;

public final class FieldInfo {
  public final Object context;
  public final FieldType keyType;
  public final Object defaultKey;
  public final FieldType valueType;
  public final Object defaultValue;

  public FieldInfo(Context context) {
    this(context, null, null, null, null);
  }

  public FieldInfo(FieldType keyType, Object defaultKey, FieldType valueType, Object defaultValue) {
    this(null, keyType, defaultKey, valueType, defaultValue);
  }

  private FieldInfo(Object context, FieldType keyType, Object defaultKey, FieldType valueType, Object defaultValue) {
    this.context = context;
    this.keyType = keyType;
    this.defaultKey = defaultKey;
    this.valueType = valueType;
    this.defaultValue = defaultValue;
  }

  /** The module's context, as a future. */
  public ListenableFuture fetch() {
    return Futures.immediateFuture(context);
  }
}
