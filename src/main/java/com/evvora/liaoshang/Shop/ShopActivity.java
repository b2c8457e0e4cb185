package com.evvora.liaoshang.Shop;

import android.os.Bundle;

import com.evvora.Utils.CommonUtil;
import com.evvora.api.BaseUrl;
import com.evvora.liaoshang.R;

/**
 * The shops of one industry (SHOPLIST), nearest first. Extras: userindustry (industry id),
 * industrytype. A row opens the shop.
 */
public class ShopActivity extends ShopListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_list);
        changeTitle("商家", true);
        initList();
        load(CommonUtil.postRequest(this, BaseUrl.SHOPLIST).add("userindustry", getIntent().getStringExtra("userindustry"))
                .add("industrytype", getIntent().getStringExtra("industrytype")), "该行业暂无商家");
    }
}
