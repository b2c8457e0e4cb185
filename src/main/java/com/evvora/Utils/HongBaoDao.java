/*
 * Records each pushed red packet id, with its arrival time in milliseconds, in table hongbao of
 * hongbao.db. One instance is shared per application context and is replaced when that context
 * changes; the code shown never reads the rows back.
 */
package com.evvora.Utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evvora.Model.HongBaoM;

/**
 * Red packets pushed to the user (push type 6), kept in SQLite.
 */
public class HongBaoDao {
    private static HongBaoDao instance;
    private final Context context;
    private final SQLiteOpenHelper helper;

    private HongBaoDao(Context context) {
        this.context = context;
        helper = new SQLiteOpenHelper(context, "hongbao.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // time is an INTEGER column, so the milliseconds are stored as a number.
                db.execSQL("CREATE TABLE hongbao (id INTEGER PRIMARY KEY AUTOINCREMENT, redid TEXT, time INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized HongBaoDao getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new HongBaoDao(context.getApplicationContext());
        }
        return instance;
    }

    public void addHongBao(HongBaoM hongBao) {
        ContentValues values = new ContentValues();
        values.put("redid", hongBao.getRedid());
        // Each call inserts a new row, so the same redid pushed twice is stored twice.
        values.put("time", System.currentTimeMillis());
        helper.getWritableDatabase().insert("hongbao", null, values);
    }
}
