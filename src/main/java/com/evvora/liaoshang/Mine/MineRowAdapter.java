/*
 * Provides a list adapter over raw JSONObject rows. Each screen supplies a Texts function that
 * turns a row into a title and a second line, and it may set onDelete to handle deletes. Rows are
 * loaded by passing rowsListener to a request, which replaces the entire list with the reply's
 * resultObj array.
 */
package com.evvora.liaoshang.Mine;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvora.Nohttp.ResultListener;
import com.evvora.liaoshang.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * "我的"下几个简单列表界面共用的适配器：每行一个标题和一行说明（item_mine_row），有删除回调时显示"删除"。
 */
class MineRowAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
    /**
     * The returned array must have at least two entries, because convert reads indexes 0 and 1.
     */
    interface Texts {
        String[] of(JSONObject item);
    }

    interface OnDelete {
        void delete(JSONObject item);
    }

    private final Texts texts;
    /**
     * If this is null, each row's delete button is set to gone. Otherwise the button is shown and
     * calls this with that row.
     */
    OnDelete onDelete;

    MineRowAdapter(Texts texts) {
        super(R.layout.item_mine_row, new ArrayList<>());
        this.texts = texts;
    }

    /** 用返回的 resultObj 数组替换列表。 */
    void setRows(JSONObject body) {
        JSONArray array = body.optJSONArray("resultObj");
        mData.clear();
        // A missing or null resultObj array leaves the list empty, which shows the empty view.
        for (int i = 0; array != null && i < array.length(); i++) {
            mData.add(array.optJSONObject(i));
        }
        notifyDataSetChanged();
    }

    /** 请求的监听：返回 "000" 时用它的 resultObj 数组替换列表。 */
    ResultListener rowsListener(Context context) {
        return new ResultListener(context) {
            @Override
            public void onOk(JSONObject resultObj) {
                setRows(reply);
            }
        };
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        String[] t = texts.of(item);
        helper.setText(R.id.tv_name, t[0]).setText(R.id.tv_content, t[1]).setGone(R.id.tv_delete, onDelete != null);
        // The listener is reattached on every bind, so a recycled row always deletes the item it
        // currently shows.
        helper.getView(R.id.tv_delete).setOnClickListener(v -> onDelete.delete(item));
    }

    /** 列表为空时显示的文字。 */
    void setEmptyText(Context context, String text) {
        TextView view = (TextView) View.inflate(context, R.layout.layout_empty_view, null);
        view.setText(text);
        setEmptyView(view);
    }
}
