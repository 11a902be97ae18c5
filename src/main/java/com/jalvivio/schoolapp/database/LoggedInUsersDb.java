/*
 * Writes and lists the users table of AppDatabase, and each call opens and closes its own
 * database. Rows are unique per username and schoolname with replace on conflict. Signing in again
 * as the same user at the same school therefore leaves one row, shown first in getAll, while the
 * same username at another school adds a second row.
 */
package com.jalvivio.schoolapp.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * A login saved on this device.
 */
public class LoggedInUsersDb {
    private String fullname, schoolname;

    public String getFullname() {
        return fullname;
    }

    public String getSchoolname() {
        return schoolname;
    }

    public static void save(Context context, String username, String fullname, String usertype, String schoolname) {
        ContentValues values = new ContentValues();
        values.put("username", username);
        values.put("fullname", fullname);
        values.put("usertype", usertype);
        values.put("schoolname", schoolname);
        SQLiteDatabase db = new AppDatabase(context).getWritableDatabase();
        db.insert("users", null, values);
        db.close();
    }

    public static List<LoggedInUsersDb> getAll(Context context) {
        List<LoggedInUsersDb> list = new ArrayList<>();
        SQLiteDatabase db = new AppDatabase(context).getReadableDatabase();
        Cursor cursor = db.query("users", null, null, null, null, null, "rowid DESC");
        while (cursor.moveToNext()) {
            LoggedInUsersDb user = new LoggedInUsersDb();
            // Only fullname (column 1) and schoolname (column 3) are read; username and usertype
            // stay in the table.
            user.fullname = cursor.getString(1);
            user.schoolname = cursor.getString(3);
            list.add(user);
        }
        cursor.close();
        db.close();
        return list;
    }
}
