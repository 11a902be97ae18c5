package com.jalvivio.schoolapp.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The saved logins and the schools they belong to; signing in again replaces the earlier row.
 */
public class AppDatabase extends SQLiteOpenHelper {

    public AppDatabase(Context context) {
        super(context, "schoolapp.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE users(username TEXT, fullname TEXT, usertype TEXT, schoolname TEXT, UNIQUE(username, schoolname) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE schools(schoolname TEXT UNIQUE ON CONFLICT REPLACE, address TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
