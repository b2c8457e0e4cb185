/*
 * Keeps a per-user browsing history of shops in an SQLite file named after the table. addHistory
 * removes the user's earlier row for the same shop before inserting, so each shop appears once.
 * getHistoryData reads the rows newest first by the saved timestamp. The methods are synchronized
 * on the instance, but getInstance returns a new helper on every call.
 */
package com.evvora.Utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evvora.Model.HisNameBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览记录：每个用户看过的店铺，存在本机数据库里，最近看过的在前。
 */
public class HistoryDao extends SQLiteOpenHelper {
    private final String table;

    private HistoryDao(Context context, String table) {
        // The database file takes the table's name, so table "history" lives in history.db.
        super(context.getApplicationContext(), table + ".db", null, 1);
        this.table = table;
    }

    public static HistoryDao getInstance(Context context, String table) {
        return new HistoryDao(context, table);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table " + table + " (id integer primary key autoincrement, loginid text, shopid text,"
                + " name text, image text, starlevel text, address text, price text, userindustry text, time text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** 记下一次店铺浏览：同一店铺只留最近一次。 */
    public synchronized void addHistory(String loginId, String shopId, String name, String image, String starlevel,
                                        String address, String price, String userindustry) {
        SQLiteDatabase db = getWritableDatabase();
        // Deleting first makes a repeat visit move the shop to the top instead of adding a second
        // row.
        db.delete(table, "loginid=? and shopid=?", new String[]{loginId, shopId});
        ContentValues values = new ContentValues();
        values.put("loginid", loginId);
        values.put("shopid", shopId);
        values.put("name", name);
        values.put("image", image);
        values.put("starlevel", starlevel);
        values.put("address", address);
        values.put("price", price);
        values.put("userindustry", userindustry);
        // time is stored as the text of the epoch milliseconds.
        values.put("time", String.valueOf(System.currentTimeMillis()));
        db.insert(table, null, values);
    }

    public synchronized List<HisNameBean> getHistoryData(String loginId) {
        List<HisNameBean> list = new ArrayList<>();
        Cursor c = getReadableDatabase().query(table, null, "loginid=?", new String[]{String.valueOf(loginId)},
                null, null, "cast(time as integer) desc");
        while (c.moveToNext()) {
            list.add(new HisNameBean(c.getInt(c.getColumnIndex("id")), c.getString(c.getColumnIndex("time")),
                    c.getString(c.getColumnIndex("name")), c.getString(c.getColumnIndex("starlevel")),
                    c.getString(c.getColumnIndex("address")), c.getString(c.getColumnIndex("price")),
                    c.getString(c.getColumnIndex("image")), c.getString(c.getColumnIndex("shopid")),
                    c.getString(c.getColumnIndex("userindustry"))));
        }
        c.close();
        return list;
    }

    /**
     * Deletes by the row id of a HisNameBean from the given table and returns true when a row was
     * removed.
     */
    public synchronized boolean delHistory(int id, String table) {
        return getWritableDatabase().delete(table, "id=?", new String[]{String.valueOf(id)}) > 0;
    }
}
