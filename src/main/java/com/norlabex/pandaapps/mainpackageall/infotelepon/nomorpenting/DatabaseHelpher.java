/*
 * SQLite store of favourite phone entries in one table with nomor, nama and alamat text columns.
 * Each call opens the database, does one insert, delete or count, and closes it, so no connection
 * outlives a call.
 */
package com.norlabex.pandaapps.mainpackageall.infotelepon.nomorpenting;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The favourite phone numbers (nomor penting): number, name and address of each liked card.
 */
public class DatabaseHelpher extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "nomorpenting.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_NAME = "nomorpenting";

    public DatabaseHelpher(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table has no key or unique constraint, so saving the same number twice leaves two
        // rows.
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (nomor TEXT, nama TEXT, alamat TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A version increase drops every saved number.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    public void insertIntoDB(String nomor, String nama, String alamat) {
        ContentValues values = new ContentValues();
        values.put("nomor", nomor);
        values.put("nama", nama);
        values.put("alamat", alamat);
        SQLiteDatabase db = getWritableDatabase();
        db.insert(TABLE_NAME, null, values);
        db.close();
    }

    public void deleteARow(String nomor) {
        SQLiteDatabase db = getWritableDatabase();
        // Rows are matched by number alone, so every row carrying that number is removed even when
        // its name or address differs.
        db.delete(TABLE_NAME, "nomor = ?", new String[]{nomor});
        db.close();
    }

    /** Whether the number is saved, so that its card shows as liked. */
    public boolean isSaved(String nomor) {
        SQLiteDatabase db = getReadableDatabase();
        // Any matching count above zero, duplicates included, means saved.
        boolean saved = DatabaseUtils.queryNumEntries(db, TABLE_NAME, "nomor = ?", new String[]{nomor}) > 0;
        db.close();
        return saved;
    }
}
