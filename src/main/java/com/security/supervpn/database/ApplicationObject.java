/*
 * Holds one row of the application_manager table: an id, a package name, and a country's short and
 * full names. fromCursor reads a row by column name. The static toValues builds insert values from
 * a package name and a LocationDetail, with no id. The instance toValues writes all four fields,
 * id included, for updates. KEY holds the column names that ApplicationHelper also uses in its
 * SQL.
 */
package com.security.supervpn.database;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Serializable;

public class ApplicationObject implements Serializable {

    public static final String TABLE = "application_manager";
    private int id;
    private String packageName;
    private String countryShort;
    private String countryLong;

    public static ApplicationObject fromCursor(Cursor c) {
        // A null cursor yields null rather than an empty object.
        if (c == null) {
            return null;
        }

        ApplicationObject item = new ApplicationObject();
        // Columns are looked up by name, so the query must return all four KEY columns;
        // ApplicationHelper queries with a null projection, which returns every column.
        item.setId(c.getInt(c.getColumnIndex(KEY.ID)));
        item.setPackageName(c.getString(c.getColumnIndex(KEY.PACKAGE_NAME)));
        item.setCountryShort(c.getString(c.getColumnIndex(KEY.COUNTRY_SHORT_NAME)));
        item.setCountryLong(c.getString(c.getColumnIndex(KEY.COUNTRY_FULL_NAME)));
        return item;
    }

    public static ContentValues toValues(String pkgName, LocationObject.LocationDetail locationDetail) {
        ContentValues values = new ContentValues();
        // No id is put here, which leaves SQLite to assign one on insert.
        values.put(KEY.PACKAGE_NAME, pkgName);
        values.put(KEY.COUNTRY_SHORT_NAME, locationDetail.getCountryShort());
        values.put(KEY.COUNTRY_FULL_NAME, locationDetail.getCountryLong());
        return values;
    }

    public ContentValues toValues() {
        ContentValues values = new ContentValues();
        // The id is written back unchanged, so an update keeps the same key that its where clause
        // matched on.
        values.put(KEY.ID, id);
        values.put(KEY.PACKAGE_NAME, packageName);
        values.put(KEY.COUNTRY_SHORT_NAME, countryShort);
        values.put(KEY.COUNTRY_FULL_NAME, countryLong);
        return values;
    }

    public String getCountryLong() {
        return countryLong;
    }

    public String getCountryShort() {
        return countryShort;
    }

    public int getId() {
        return id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setCountryLong(String countryLong) {
        this.countryLong = countryLong;
    }

    public void setCountryShort(String countryShort) {
        this.countryShort = countryShort;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Column names shared by createTable, the where clauses in ApplicationHelper, and the cursor
     * and value mapping in this class.
     */
    public static class KEY {
        public static String COUNTRY_FULL_NAME = "country_full_name";
        public static String COUNTRY_SHORT_NAME = "country_short_name";
        public static String ID = "id";
        public static String PACKAGE_NAME = "package_name";
    }

}
