/*
 * Shows the user's cart rows and keeps them current. onCreate loads them, onRestart reloads them
 * when the screen returns from being stopped, and a successful remove reloads them again. Each
 * load replaces the contents of mData, which the adapter shares. A row's delete button removes
 * that row by id, and its settle button opens the delivery order screen for the row's shop.
 */
package com.evvora.liaoshang.ShoppingCart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvora.Base.BaseActivity;
import com.evvora.Model.GoodsListM;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.MessageListener;
import com.evvora.Utils.CommonUtil;
import com.evvora.api.BaseUrl;
import com.evvora.liaoshang.Order.Order_PeiSong_Activiy;
import com.evvora.liaoshang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车: the user's cart rows (getUserShopCar); a row can be removed (removeShopCarGoods) or its
 * shop's goods settled in a delivery order.
 */
public class ShoppingCartActivity extends BaseActivity {
    private List<GoodsListM.ResultObjBean> mData = new ArrayList<>();
    private CarAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_list);
        changeTitle("购物车", true);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CarAdapter(mData);
        recyclerView.setAdapter(adapter);
        getUserShopCar();
    }

    /**
     * Reloads whenever the screen comes back after being stopped, for example from the order
     * screen that settle opens, so the rows shown match the server again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getUserShopCar();
    }

    private void getUserShopCar() {
        CallServer.getRequestInstance().add(this, CommonUtil.postRequest(this, BaseUrl.getUserShopCar), new MessageListener<GoodsListM>(this, true, GoodsListM.class) {
            @Override
            public void doWork(GoodsListM data, String resultCode) {
                mData.clear();
                mData.addAll(data.getResultObj());
                adapter.notifyDataSetChanged();
            }
        }, false);
    }

    /**
     * Only the row's id is sent, and the list is not edited locally. The reload after the success
     * reply is what drops the row.
     */
    private void removeShopCarGoods(String id) {
        CallServer.getRequestInstance().add(this, CommonUtil.postRequest(this, BaseUrl.removeShopCarGoods).add("id", id),
                new MessageListener<String>(this, false, String.class) {
                    @Override
                    public void doWork(String data, String resultCode) {
                        getUserShopCar();
                    }
                }, false);
    }

    class CarAdapter extends BaseQuickAdapter<GoodsListM.ResultObjBean, BaseViewHolder> {
        CarAdapter(List<GoodsListM.ResultObjBean> data) {
            super(R.layout.item_shop_car, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsListM.ResultObjBean item) {
            Glide.with(mContext).load(item.getGoodspic()).apply(new RequestOptions().placeholder(R.mipmap.deer))
                    .into((ImageView) helper.getView(R.id.iv_goods));
            helper.setText(R.id.tv_shop_name, item.getShopname())
                    .setText(R.id.tv_goods_name, item.getGoodsname() + " x" + item.getNum() + "  ￥" + item.getPrice());
            helper.getView(R.id.tv_delete).setOnClickListener(v -> removeShopCarGoods(item.getId()));
            helper.getView(R.id.tv_settle).setOnClickListener(v -> {
                Intent intent = new Intent(mContext, Order_PeiSong_Activiy.class);
                // Only the shop id is passed; the row's own goods id and count are not.
                intent.putExtra("shopId", item.getShopid());
                startActivity(intent);
            });
        }
    }
}
