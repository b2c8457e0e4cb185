package com.evvora.liaoshang.Shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evvora.Adapter.NearAdapter;
import com.evvora.Base.BaseActivity;
import com.evvora.Constans;
import com.evvora.Model.HomeData;
import com.evvora.Model.ShopListM;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.CustomHttpListener;
import com.evvora.Utils.CommonUtil;
import com.evvora.api.BaseUrl;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.ShangPu.detail.WaiMai_ShopDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The shops of one industry (SHOPLIST), nearest first. Extras: userindustry (industry id),
 * industrytype. A row opens the shop.
 */
public class ShopActivity extends BaseActivity {
    private List<HomeData.ResultObjBean.ShopsBean> mData = new ArrayList<>();
    private NearAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_list);
        changeTitle("商家", true);
        String userindustry = getIntent().getStringExtra("userindustry");
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NearAdapter(this, mData);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, data, position) -> {
            Intent intent = new Intent(this, WaiMai_ShopDetailsActivity.class);
            intent.putExtra("shopid", data.get(position).getId());
            intent.putExtra("userindustry", userindustry);
            startActivity(intent);
        });
        CallServer.getRequestInstance().add(this, CommonUtil.postRequest(this, BaseUrl.SHOPLIST)
                .add("userindustry", userindustry).add("industrytype", getIntent().getStringExtra("industrytype"))
                .add("longitude", Constans.lng).add("latitude", Constans.lat),
                new CustomHttpListener<ShopListM>(this, true, ShopListM.class) {
                    @Override
                    public void doWork(ShopListM data, String resultCode) {
                        mData.addAll(data.getResultObj());
                        adapter.notifyDataSetChanged();
                        if (mData.isEmpty()) {
                            showToast("该行业暂无商家");
                        }
                    }

                    @Override
                    public void onFinally(JSONObject body, String resultCode, String message) {
                        if (!"000".equals(resultCode)) {
                            showToast(message);
                        }
                    }
                }, true);
    }
}
