package com.security.supervpn.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's SQLite database. It holds the application_manager table that ApplicationHelper reads
 * and writes.
 */
public class ApplicationDatabase extends SQLiteOpenHelper {

    private static final String NAME = "application.db";
    private static final int VERSION = 1;

    public ApplicationDatabase(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(ApplicationHelper.createTable());
    }

    /**
     * There is only the first version, so there is nothing to upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
