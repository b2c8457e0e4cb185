/*
 * Base for screens that list shops. A subclass sets its layout, calls initList once to bind the
 * recyclerview to a NearAdapter over the shared mData, and then calls load with its own request.
 * load adds the stored coordinates to the request; on reply it refills mData in place and shows
 * the given empty text if no shop came back. Clicking a row opens the shop's detail screen with
 * its id and industry.
 */
package com.evvora.liaoshang.Shop;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evvora.Adapter.NearAdapter;
import com.evvora.Base.BaseActivity;
import com.evvora.Constans;
import com.evvora.Model.HomeData;
import com.evvora.Model.ShopListM;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.MessageListener;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.ShangPu.detail.WaiMai_ShopDetailsActivity;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen listing shops in its RecyclerView recyclerview (industry shops, search); a row opens the shop.
 */
public abstract class ShopListActivity extends BaseActivity {
    /**
     * One list for the adapter's whole lifetime, so load only changes its contents and never swaps
     * it.
     */
    private List<HomeData.ResultObjBean.ShopsBean> mData = new ArrayList<>();
    private NearAdapter adapter;

    /** Sets up the list; call after setContentView. */
    protected void initList() {
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NearAdapter(this, mData);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, data, position) -> {
            Intent intent = new Intent(this, WaiMai_ShopDetailsActivity.class);
            intent.putExtra("shopid", data.get(position).getId());
            intent.putExtra("userindustry", data.get(position).getUserindustry());
            startActivity(intent);
        });
    }

    /** Lists the shops the request (a ShopListM reply) gives near the user; none: the toast empty. */
    protected void load(Request<String> request, String empty) {
        // Constans.lng and lat are read when load is called, so the request carries the
        // coordinates known at that moment. initList must have run first, since doWork notifies
        // the adapter.
        CallServer.getRequestInstance().add(this, request.add("longitude", Constans.lng).add("latitude", Constans.lat),
                new MessageListener<ShopListM>(this, true, ShopListM.class) {
                    @Override
                    public void doWork(ShopListM data, String resultCode) {
                        mData.clear();
                        mData.addAll(data.getResultObj());
                        adapter.notifyDataSetChanged();
                        // The toast comes after the refill, so rows from an earlier result are
                        // cleared from view before the empty message shows.
                        if (mData.isEmpty()) {
                            showToast(empty);
                        }
                    }
                }, true);
    }
}
