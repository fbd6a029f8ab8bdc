/*
 * SQLite store of saved baby names in one table with name, arti and gender text columns. Each
 * method opens the database through SQLiteOpenHelper, does one insert, query, delete or count, and
 * closes it again. No connection is held between calls, and callers need no set-up order.
 */
package com.norlabex.pandaapps.mainpackageall.idenamabayi.calonnamabayi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved baby names (calon nama bayi): one row a liked name, with its meaning and gender.
 */
public class DatabaseHelpher extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "calonnamabayi.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_NAME = "calonnamabayi";

    public DatabaseHelpher(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table has no key or unique constraint, so inserting the same name twice keeps two
        // rows.
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (name TEXT, arti TEXT, gender TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version increase discards every saved name and recreates the empty table.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    public void insertIntoDB(String name, String arti, String gender) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("arti", arti);
        values.put("gender", gender);
        SQLiteDatabase db = getWritableDatabase();
        db.insert(TABLE_NAME, null, values);
        db.close();
    }

    public List<DatabaseModel> getDataFromDB() {
        List<DatabaseModel> modelList = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // Reads all rows in storage order with no filter or sort. An empty table gives an empty
        // list, never null.
        Cursor cursor = db.query(TABLE_NAME, new String[]{"name", "arti", "gender"}, null, null, null, null, null);
        while (cursor.moveToNext()) {
            modelList.add(new DatabaseModel(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        db.close();
        return modelList;
    }

    /** Deletes the name that a card unlikes. */
    public void deleteARow(String name) {
        SQLiteDatabase db = getWritableDatabase();
        // Matches on name alone, so every row with that name is removed whatever its meaning or
        // gender.
        db.delete(TABLE_NAME, "name = ?", new String[]{name});
        db.close();
    }

    /** Deletes the name that the saved-names screen removes. */
    public void deleteARow2(String name) {
        deleteARow(name);
    }

    /** Whether the name is saved, so that its card shows as liked. */
    public boolean isSaved(String name) {
        SQLiteDatabase db = getReadableDatabase();
        // queryNumEntries counts the matching rows, and any count above zero, including
        // duplicates, means saved.
        boolean saved = DatabaseUtils.queryNumEntries(db, TABLE_NAME, "name = ?", new String[]{name}) > 0;
        db.close();
        return saved;
    }
}
