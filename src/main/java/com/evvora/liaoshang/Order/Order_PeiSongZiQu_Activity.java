/*
 * Order submission screen that switches one container between two modes of Order_PeiSong_Fragment.
 * onCreate reads shopId from the intent, recolors the title bar and shows the TYPE_PEISONG mode.
 * The two header tabs call initFragment, which swaps the fragment and moves the highlighted
 * background to the tapped tab. shopId is read once and passed to every fragment instance.
 */
package com.evvora.liaoshang.Order;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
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

public class Order_PeiSongZiQu_Activity extends MyPayActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title_peisong)
    TextView tvTitlePeisong;
    @BindView(R.id.tv_title_daodian)
    TextView tvTitleDaodian;
    @BindView(R.id.bg_title)
    RelativeLayout bgTitle;
    @BindView(R.id.fg_container)
    FrameLayout fgContainer;
    private String shopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pei_song_zi_qu);
        ButterKnife.bind(this);

        shopId = getIntent().getStringExtra("shopId");
        changeTitle("提交订单", true);
        // Set after changeTitle, so these colors and this icon are the last values applied to the
        // title views.
        bgTitle.setBackgroundColor(getResources().getColor(R.color.orange));
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.zhuangtailan_white));
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        initFragment(1);
    }

    /**
     * Tabs 1 and 2 each replace the container's fragment with a new instance, so switching tabs
     * discards the previous fragment; any other value changes nothing.
     */
    private void initFragment(int tab) {

        FragmentManager fragmentManager = getSupportFragmentManager();

        switch (tab) {
            case 1:
                tvTitlePeisong.setBackground(getResources().getDrawable(R.mipmap.btn_peisong));
                tvTitleDaodian.setBackground(null);
                // 开启一个Fragment事务
                fragmentManager.beginTransaction().replace(R.id.fg_container, Order_PeiSong_Fragment.newInstance(shopId, Order_PeiSong_Fragment.TYPE_PEISONG, true)).commit();
                break;
            case 2:
                tvTitlePeisong.setBackground(null);
                tvTitleDaodian.setBackground(getResources().getDrawable(R.mipmap.btn_daodianxiaofei));
                // 开启一个Fragment事务
                fragmentManager.beginTransaction().replace(R.id.fg_container, Order_PeiSong_Fragment.newInstance(shopId, Order_PeiSong_Fragment.TYPE_ZIQU, true)).commit();
                break;
        }

    }


    /**
     * Tapping the tab that is already active still builds and installs a fresh fragment.
     */
    @OnClick({R.id.tv_title_peisong, R.id.tv_title_daodian})
    public void onViewClick(View view) {

        switch (view.getId()) {

            case R.id.tv_title_peisong:
                initFragment(1);
                break;
            case R.id.tv_title_daodian:
                initFragment(2);
                break;
        }
    }
}
