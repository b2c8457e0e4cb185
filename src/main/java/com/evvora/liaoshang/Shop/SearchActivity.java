/*
 * Searches shops by keyword using the shop list of ShopListActivity. The search button trims the
 * input, rejects an empty keyword with a toast, and posts the keyword to SEARCHALL through load.
 */
package com.evvora.liaoshang.Shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.evvora.Utils.CommonUtil;
import com.evvora.api.BaseUrl;
import com.evvora.liaoshang.R;

/**
 * 搜索: shops whose name or goods match the keyword (SEARCHALL); a row opens the shop.
 */
public class SearchActivity extends ShopListActivity {
    private EditText etSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        changeTitle("搜索", true);
        etSearch = findViewById(R.id.et_search);
        // initList must come after setContentView, since it looks up the recyclerview in this
        // layout.
        initList();
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
    }

    private void search() {
        String keyword = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入搜索内容");
            return;
        }
        load(CommonUtil.postRequest(this, BaseUrl.SEARCHALL).add("keyword", keyword), "没有找到相关商家");
    }
}
