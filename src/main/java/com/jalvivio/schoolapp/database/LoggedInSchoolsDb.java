/*
 * Writes and lists the schools table of AppDatabase, and each call opens its own helper and closes
 * the database when done. Because schoolname is unique with replace on conflict, saving a school
 * again deletes its old row and inserts a new one. That new row normally moves to the front of
 * getAll, which lists newest first.
 */
package com.jalvivio.schoolapp.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * A school that a saved login belongs to.
 */
public class LoggedInSchoolsDb {
    private String schoolname, address;

    public String getSchoolname() {
        return schoolname;
    }

    public String getAddress() {
        return address;
    }

    public static void save(Context context, String schoolname, String address) {
        ContentValues values = new ContentValues();
        values.put("schoolname", schoolname);
        values.put("address", address);
        SQLiteDatabase db = new AppDatabase(context).getWritableDatabase();
        db.insert("schools", null, values);
        db.close();
    }

    public static List<LoggedInSchoolsDb> getAll(Context context) {
        List<LoggedInSchoolsDb> list = new ArrayList<>();
        SQLiteDatabase db = new AppDatabase(context).getReadableDatabase();
        Cursor cursor = db.query("schools", null, null, null, null, null, "rowid DESC");
        while (cursor.moveToNext()) {
            LoggedInSchoolsDb school = new LoggedInSchoolsDb();
            // Columns are read by position, as the table declares them: schoolname at 0, address
            // at 1.
            school.schoolname = cursor.getString(0);
            school.address = cursor.getString(1);
            list.add(school);
        }
        cursor.close();
        db.close();
        return list;
    }
}
