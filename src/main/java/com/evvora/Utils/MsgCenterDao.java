/*
 * Stores pushed goods messages per user in a caller-named table of msgcenter.db and lists one
 * user's messages. getInstance builds a new helper on each call and creates the named table if it
 * is missing, which is why the helper's onCreate does nothing. The same table name must then be
 * passed to addXiaoXi and getXiaoXi.
 */
package com.evvora.Utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evvora.Model.XiaoXiM;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心: the goods messages pushed to each user (push type 8), kept in SQLite.
 */
public class MsgCenterDao {
    private final SQLiteOpenHelper helper;

    private MsgCenterDao(Context context) {
        // The helper takes the application context, so it does not hold on to a screen.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "msgcenter.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static MsgCenterDao getInstance(Context context, String table) {
        MsgCenterDao instance = new MsgCenterDao(context);
        // IF NOT EXISTS lets getInstance be called repeatedly, and it lets several tables share
        // the one file.
        instance.helper.getWritableDatabase().execSQL("CREATE TABLE IF NOT EXISTS " + table
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT, loginid TEXT, goodsname TEXT, shopid TEXT,"
                + " goodspic TEXT, industryid TEXT, shopname TEXT, time INTEGER)");
        return instance;
    }

    public void addXiaoXi(String table, String loginId, String goodsName, String shopId, String goodsPic, String industryId, String shopName) {
        ContentValues values = new ContentValues();
        values.put("loginid", loginId);
        values.put("goodsname", goodsName);
        values.put("shopid", shopId);
        values.put("goodspic", goodsPic);
        values.put("industryid", industryId);
        values.put("shopname", shopName);
        // time is the insert moment in epoch milliseconds, which getXiaoXi reads back with
        // getLong.
        values.put("time", System.currentTimeMillis());
        helper.getWritableDatabase().insert(table, null, values);
    }

    /** The user's messages, newest first. */
    public List<XiaoXiM> getXiaoXi(String table, String loginId) {
        List<XiaoXiM> list = new ArrayList<>();
        // Ordering by id descending lists the newest messages first, since ids grow with each
        // insert. The cursor is closed by try-with-resources.
        try (Cursor c = helper.getReadableDatabase().query(table, null, "loginid = ?", new String[]{loginId}, null, null, "id DESC")) {
            while (c.moveToNext()) {
                list.add(new XiaoXiM(c.getString(c.getColumnIndex("goodsname")), c.getString(c.getColumnIndex("shopid")),
                        c.getString(c.getColumnIndex("goodspic")), c.getString(c.getColumnIndex("industryid")),
                        c.getString(c.getColumnIndex("shopname")), c.getLong(c.getColumnIndex("time"))));
            }
        }
        return list;
    }
}
