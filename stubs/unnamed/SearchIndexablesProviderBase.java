// Stand-in for the platform's SearchIndexablesProvider: answers settings search's three queries
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

// (settings/indexables_xml_res, settings/indexables_raw, settings/non_indexables_key).
public abstract class SearchIndexablesProviderBase extends ContentProvider {
  public abstract Cursor queryXmlResources();

  public abstract Cursor queryRawData();

  public abstract Cursor queryNonIndexableKeys();

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    String path = uri.getPath() == null ? "" : uri.getPath();
    if (path.endsWith("settings/indexables_xml_res")) {
      return queryXmlResources();
    } else if (path.endsWith("settings/indexables_raw")) {
      return queryRawData();
    } else if (path.endsWith("settings/non_indexables_key")) {
      return queryNonIndexableKeys();
    }
    throw new UnsupportedOperationException("Unknown Uri " + uri);
  }

  @Override
  public String getType(Uri uri) {
    // The platform provider answers each of the three paths with its MIME type; this stub gives
    // null for every Uri.
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException("Insert not supported");
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("Delete not supported");
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("Update not supported");
  }
}
