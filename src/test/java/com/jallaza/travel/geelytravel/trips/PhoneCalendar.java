/*
 * In-memory content provider for the phone's calendar. Each table is a list of ContentValues keyed
 * by the URI's first path segment. insert appends a row and returns a URI ending in the row's
 * 1-based position, and query returns every row of that table. Selection, arguments, projection
 * and sort order are ignored, while delete and update change nothing and return 0.
 */
package com.jallaza.travel.geelytravel.trips;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The phone's calendar (authority com.android.calendar) for the tests: tables calendars, events, reminders in memory. */
public class PhoneCalendar extends ContentProvider {
    /**
     * Package-private, so tests in this package can read the inserted rows directly.
     */
    final Map<String, List<ContentValues>> tables = new HashMap<>();

    private List<ContentValues> table(Uri uri) {
        return tables.computeIfAbsent(uri.getPathSegments().get(0), k -> new ArrayList<>());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<ContentValues> rows = table(uri);
        List<String> columns = new ArrayList<>();
        columns.add("_id");
        // The columns are the union of every row's keys in first-seen order. A row without a key
        // gets null in that column.
        for (ContentValues v : rows) for (String k : v.keySet()) if (!columns.contains(k)) columns.add(k);
        MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
        for (int i = 0; i < rows.size(); i++) {
            Object[] row = new Object[columns.size()];
            // _id is the row's 1-based position, the same number insert returned for it.
            row[0] = i + 1;
            for (int c = 1; c < row.length; c++) row[c] = rows.get(i).get(columns.get(c));
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        List<ContentValues> rows = table(uri);
        // A copy is stored, so later changes to the caller's values leave the row unchanged.
        rows.add(new ContentValues(values));
        // The query string is cleared before the id is appended, so the returned URI is the table
        // path plus the new row count.
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), rows.size());
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
