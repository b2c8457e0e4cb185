package com.evvora.liaoshang.Shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;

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
 * 搜索: shops whose name or goods match the keyword (SEARCHALL); a row opens the shop.
 */
public class SearchActivity extends BaseActivity {
    private List<HomeData.ResultObjBean.ShopsBean> mData = new ArrayList<>();
    private NearAdapter adapter;
    private EditText etSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        changeTitle("搜索", true);
        etSearch = findViewById(R.id.et_search);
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
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
    }

    private void search() {
        String keyword = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入搜索内容");
            return;
        }
        CallServer.getRequestInstance().add(this, CommonUtil.postRequest(this, BaseUrl.SEARCHALL)
                .add("keyword", keyword).add("longitude", Constans.lng).add("latitude", Constans.lat),
                new CustomHttpListener<ShopListM>(this, true, ShopListM.class) {
                    @Override
                    public void doWork(ShopListM data, String resultCode) {
                        mData.clear();
                        mData.addAll(data.getResultObj());
                        adapter.notifyDataSetChanged();
                        if (mData.isEmpty()) {
                            showToast("没有找到相关商家");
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
