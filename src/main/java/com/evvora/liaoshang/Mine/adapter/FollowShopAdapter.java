/*
 * Shows followed shops in a BaseQuickAdapter list, one row per shop with avatar, rating, distance,
 * starting price and sales. The ids of picked rows are kept in one list, and each selection-icon
 * tap toggles its row's id there and reports the new state to OnImageClickListener. setEditMode
 * switches the icons on or off, empties the picks and rebinds every row. Outside edit mode a row
 * tap opens the shop details screen with the shop id.
 */
package com.evvora.liaoshang.Mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvora.Model.FollowShopData;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.ShangPu.detail.WaiMai_ShopDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * List of followed shops. In edit mode (editMode) each row shows its selection icon, and tapping
 * the row does not open the shop details.
 */
public class FollowShopAdapter extends BaseQuickAdapter<FollowShopData.ResultObjBean, BaseViewHolder> {


    /**
     * Must be set with setImageClickListener before any selection icon is tapped, because the icon
     * handler calls it directly.
     */
    private OnImageClickListener listener;
    private boolean editMode = false;
    /**
     * Used to start the shop details screen from a row tap.
     */
    private Context context;

    /**
     * 已选中的店铺 id，每行按自己的 id 判断是否选中
     */
    private List<String> picked = new ArrayList<>();

    public FollowShopAdapter(int layoutResId, @Nullable List<FollowShopData.ResultObjBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, FollowShopData.ResultObjBean item) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.deer);
        Glide.with(mContext).load(item.getShopheadpic()).apply(requestOptions).into(((ImageView) helper.getView((R.id.iv_shop_avatar))));
        MaterialRatingBar ratting = helper.getView(R.id.ratting);
        // starlevel must be a numeric string; for example "4.5" shows four and a half stars.
        ratting.setRating(Float.parseFloat(item.getStarlevel()));
        helper.setText(R.id.tv_shop_name, item.getShopname())
                .setText(R.id.tv_count, item.getStarlevel())
                .setText(R.id.tv_faraway, item.getShopname() + "  " + item.getDistance() + "Km")
                .setText(R.id.tv_money, "￥" + item.getStartingprice())
                .setText(R.id.tv_selled, "已销售" + item.getSales())
                .setVisible(R.id.tv_is_new, item.getIsNewShop().equals("1"))
                .setVisible(R.id.radio_if_follow, editMode);
        ImageView imageView = helper.getView(R.id.radio_if_follow);
        // Recycled rows take their icon state from picked, not from the row view, so a pick
        // survives scrolling.
        imageView.setImageResource(picked.contains(item.getId()) ? R.mipmap.xinzengdizhi_pressed : R.mipmap.xinzengdizhi_normal);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap toggles this row's own pick.
                boolean ifClick = !picked.contains(item.getId());
                if (ifClick) {
                    picked.add(item.getId());
                    imageView.setImageResource(R.mipmap.xinzengdizhi_pressed);
                } else {
                    picked.remove(item.getId());
                    imageView.setImageResource(R.mipmap.xinzengdizhi_normal);
                }
                // The listener gets the new state, the row's current layout position and the
                // adapter's whole data list.
                listener.imageClickListener(ifClick, helper.getLayoutPosition(), mData);
            }
        });
        //如果不是编辑状态则需要跳入详情界面
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While in edit mode a row tap does nothing; only the icon reacts.
                if (!editMode) {
                    Intent intent = new Intent(context, WaiMai_ShopDetailsActivity.class);
                    intent.putExtra("shopid", item.getId());
                    context.startActivity(intent);
                }

            }
        });
    }

    public void setImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    public interface OnImageClickListener {
        /**
         * @param position 点击的位置
         */
        void imageClickListener(boolean isClick, int position, List<FollowShopData.ResultObjBean> mData);
    }

    /**
     * Entering or leaving edit mode always starts with no picks, and notifyDataSetChanged redraws
     * every icon and its visibility.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        picked.clear();
        notifyDataSetChanged();
    }
}
