/*
 * Exposes one settings search entry. queryRawData returns a single row that opens
 * MainSettingsActivity through the MAIN action, package and class name. The XML-resource and
 * non-indexable-key queries return empty cursors with their column sets. The context is captured
 * in onCreate, so the queries rely on onCreate having run.
 */
package com.google.android.apps.privacy.wildlife.settings.settingsui;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;

import unnamed.SearchColumns;
import unnamed.SearchIndexablesProviderBase;

/**
 * SearchProvider class for exposing the Wildlife settings entry to settings search.
 */
public class SettingsSearchProvider extends SearchIndexablesProviderBase {

    private Context context;

    @Override
    public Cursor queryXmlResources() {
        return new MatrixCursor(SearchColumns.XML_RESOURCE_COLUMNS);
    }

    @Override
    public Cursor queryRawData() {
        MatrixCursor cursor = new MatrixCursor(SearchColumns.RAW_COLUMNS);

        String title = context.getString(R.string.vpn_settings_title);
        String summary = context.getString(R.string.vpn_settings_search_summary);
        int iconResId = R.drawable.ic_vpn_settings;
        String settingsName = context.getString(R.string.vpn_settings_title);

        // Single search entry that opens the main settings screen.
        Object[] row = new Object[16];
        row[1] = title;
        row[5] = summary;
        row[8] = iconResId;
        row[6] = settingsName;
        row[12] = "wildlife_settings_search_key";
        row[9] = "android.intent.action.MAIN";
        row[10] = context.getPackageName();
        row[11] = MainSettingsActivity.class.getCanonicalName();
        cursor.addRow(row);

        return cursor;
    }

    @Override
    public Cursor queryNonIndexableKeys() {
        return new MatrixCursor(SearchColumns.NON_INDEXABLE_KEY_COLUMNS);
    }

    @Override
    public boolean onCreate() {
        context = getContext();
        return true;
    }
}
