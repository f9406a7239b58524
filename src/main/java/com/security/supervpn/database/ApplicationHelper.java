/*
 * Static data-access methods for the application_manager table described by ApplicationObject.
 * They insert, fetch by id, list all rows or rows for one country short name, update, delete, and
 * build the CREATE TABLE statement. Each call gets its SQLiteDatabase from the database held by
 * the AppManager singleton. The read methods turn rows into objects with
 * ApplicationObject.fromCursor and close their cursor in a finally block.
 */
package com.security.supervpn.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import app.core.AppManager;

public class ApplicationHelper {

    public static long addApp(Context context, String pkgName, LocationObject.LocationDetail locationDetail) {
        // SQLiteDatabase.insert returns the new row id, or -1 on failure. The values carry no id,
        // so SQLite assigns one for the INTEGER PRIMARY KEY column.
        return getSqliteWriteable(context).insert(ApplicationObject.TABLE, null, ApplicationObject.toValues(pkgName, locationDetail));
    }

    public static ApplicationObject getApp(Context context, long id) {
        SQLiteDatabase db = getSqliteReadable(context);
        Cursor c = null;
        try {

            // The id is bound as a string argument; SQLite's integer affinity on the id column
            // still lets it match numerically.
            c = db.query(ApplicationObject.TABLE, null, ApplicationObject.KEY.ID + "=?", new String[]{
                    String.valueOf(id)
            }, null, null, null);
            // Only the first matching row is read.
            if (c.moveToFirst()) {
                return ApplicationObject.fromCursor(c);
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        // Reached when no row matches, after the finally block has already closed the cursor.
        return null;
    }

    public static ArrayList<ApplicationObject> getListApp(Context context) {
        SQLiteDatabase db = getSqliteReadable(context);
        ArrayList<ApplicationObject> list = new ArrayList<>();
        Cursor c = null;
        try {
            c = db.query(ApplicationObject.TABLE, null, null, null, null, null, null);
            // moveToFirst returns false on an empty table, so the loop is skipped and an empty
            // list is returned rather than null.
            if (c.moveToFirst()) {
                do {
                    list.add(ApplicationObject.fromCursor(c));
                } while (c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return list;
    }

    public static ArrayList<ApplicationObject> getListApp(Context context, String shortName) {
        SQLiteDatabase db = getSqliteReadable(context);
        ArrayList<ApplicationObject> list = new ArrayList<>();
        Cursor c = null;
        try {
            // Keeps only rows whose country_short_name equals shortName; a null shortName becomes
            // the text "null" through String.valueOf.
            c = db.query(ApplicationObject.TABLE, null, ApplicationObject.KEY.COUNTRY_SHORT_NAME + "=?", new String[]{
                    String.valueOf(shortName)
            }, null, null, null);
            if (c.moveToFirst()) {
                do {
                    list.add(ApplicationObject.fromCursor(c));
                } while (c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return list;
    }

    public static int removeApp(Context context, int id) {
        // Returns the number of rows deleted, which is 0 when no row has that id.
        return getSqliteWriteable(context).delete(ApplicationObject.TABLE, ApplicationObject.KEY.ID + "=?",
                new String[]{String.valueOf(id)});
    }

    public static int updateApp(Context context, ApplicationObject item) {
        // Writes every field of item, its id included, over the row with that id and returns the
        // number of rows changed.
        return getSqliteWriteable(context).update(ApplicationObject.TABLE, item.toValues(), ApplicationObject.KEY.ID
                + "=?", new String[]{String.valueOf(item.getId())});
    }

    public static String createTable() {
        final StringBuilder builder = new StringBuilder();
        // Builds " CREATE TABLE application_manager (id INTEGER PRIMARY KEY ,package_name TEXT
        // ,country_short_name TEXT ,country_full_name TEXT )" from the KEY names.
        builder.append(" CREATE TABLE ").append(ApplicationObject.TABLE).append(" (")
                .append(ApplicationObject.KEY.ID).append(" INTEGER PRIMARY KEY ,")
                .append(ApplicationObject.KEY.PACKAGE_NAME).append(" TEXT ,").append(ApplicationObject.KEY.COUNTRY_SHORT_NAME).append(" TEXT ,")
                .append(ApplicationObject.KEY.COUNTRY_FULL_NAME).append(" TEXT )");

        return builder.toString();
    }

    public static SQLiteDatabase getSqliteReadable(Context context) {
        return AppManager.getInstance().getDatabase().getReadableDatabase();
    }

    public static SQLiteDatabase getSqliteWriteable(Context context) {
        return AppManager.getInstance().getDatabase().getWritableDatabase();
    }
}
