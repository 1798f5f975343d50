// Column sets of the settings-search indexables provider.
package unnamed;

public final class SearchColumns {
  private SearchColumns() {}

  /**
   * Columns for rows that point at a preference XML resource; the array order fixes each column's
   * index in the cursor.
   */
  public static final String[] XML_RESOURCE_COLUMNS = {
    "rank", "xmlResId", "className", "iconResId", "intentAction", "intentTargetPackage", "intentTargetClass"
  };

  /**
   * Columns for rows that spell each searchable entry out as text instead of through an XML
   * resource.
   */
  public static final String[] RAW_COLUMNS = {
    "rank", "title", "summaryOn", "summaryOff", "entries", "keywords", "screenTitle", "className", "iconResId",
    "intentAction", "intentTargetPackage", "intentTargetClass", "key", "user_id", "payload_type", "payload"
  };

  /**
   * A single column that lists preference keys to leave out of search.
   */
  public static final String[] NON_INDEXABLE_KEY_COLUMNS = {"key"};
}
