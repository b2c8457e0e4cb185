/*
 * Stores pushed friend requests in table haoyou of haoyou.db, one row per request together with
 * the receiving login id, and reads back one user's rows in insertion order. One instance is
 * shared per application context, and each call opens the database through the helper.
 */
package com.evvora.Utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evvora.Model.PushAddFriData;

import java.util.ArrayList;
import java.util.List;

/**
 * Friend requests pushed to each user (push type 1), kept in SQLite.
 */
public class AddHaoYouDao {
    private static AddHaoYouDao instance;
    private final Context context;
    private final SQLiteOpenHelper helper;

    private AddHaoYouDao(Context context) {
        this.context = context;
        helper = new SQLiteOpenHelper(context, "haoyou.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE haoyou (id INTEGER PRIMARY KEY AUTOINCREMENT, loginid TEXT, faccid TEXT, addtype TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized AddHaoYouDao getInstance(Context context) {
        // A new instance is built when there is none or when the application context differs from
        // the stored one.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AddHaoYouDao(context.getApplicationContext());
        }
        return instance;
    }

    public List<PushAddFriData> getHaoYouTData(String loginId) {
        List<PushAddFriData> list = new ArrayList<>();
        // Rows come back ordered by the autoincrement id, oldest first, and duplicates are kept
        // because inserts never check for them. String.valueOf turns a null id into "null", which
        // matches what addHaoYou stores for a null id.
        try (Cursor c = helper.getReadableDatabase().query("haoyou", new String[]{"faccid", "addtype"},
                "loginid = ?", new String[]{String.valueOf(loginId)}, null, null, "id")) {
            while (c.moveToNext()) {
                list.add(new PushAddFriData(c.getString(0), c.getString(1)));
            }
        }
        return list;
    }

    public void addHaoYou(PushAddFriData data, String loginId) {
        ContentValues values = new ContentValues();
        values.put("loginid", String.valueOf(loginId));
        values.put("faccid", data.getFaccid());
        values.put("addtype", data.getAddtype());
        helper.getWritableDatabase().insert("haoyou", null, values);
    }
}
