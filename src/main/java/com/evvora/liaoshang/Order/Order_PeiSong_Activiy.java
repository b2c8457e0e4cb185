/*
 * Shows a delivery order screen that hosts one Order_PeiSong_Fragment, created from the intent's
 * shopId with TYPE_PEISONG, inside the fg_container frame. onCreate inflates the layout and binds
 * views, then restyles the title bar. It adds the fragment only when there is no saved state to
 * restore.
 */
package com.evvora.liaoshang.Order;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvora.liaoshang.Order.fragment.Order_PeiSong_Fragment;
import com.evvora.liaoshang.R;

/**
 * 配送
 */

public class Order_PeiSong_Activiy extends MyPayActivity {

    /**
     * Set only inside initFragment, so both stay null when the activity is recreated from saved
     * state.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private String shopId;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.fg_container)
    FrameLayout fgContainer;
    @BindView(R.id.bg_title)
    RelativeLayout bgTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pei_song);
        ButterKnife.bind(this);

        // Null if the launching intent has no "shopId" extra; the value is handed to the fragment
        // unchanged.
        shopId = getIntent().getStringExtra("shopId");
        changeTitle("提交订单.配送", true);
        // Runs after changeTitle: the bar is recolored orange, and the back icon and title text
        // are made white.
        bgTitle.setBackgroundColor(getResources().getColor(R.color.orange));
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.zhuangtailan_white));
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        // On recreation the FragmentManager restores the fragment it already holds, so adding
        // again here would put a second copy in fg_container.
        if (savedInstanceState == null) initFragment();
    }

    /**
     * Runs on the first onCreate only; a recreated screen gets its fragment back from the saved state.
     */
    private void initFragment() {
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        Order_PeiSong_Fragment fragmen = Order_PeiSong_Fragment.newInstance(shopId, Order_PeiSong_Fragment.TYPE_PEISONG);
        transaction.add(R.id.fg_container, fragmen);
        // commit() is asynchronous: the fragment is attached on a later main-thread pass, not
        // before onCreate returns.
        transaction.commit();
    }

    @OnClick({})
    public void onViewClick(View view) {
        switch (view.getId()) {

        }
    }
}
