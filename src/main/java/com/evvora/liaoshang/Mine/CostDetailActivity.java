/*
 * Shows a screen with two tabs, where the tv_shouru and tv_zhichu buttons switch between a
 * ShouRuFragment and a ZhiChuFragment that share one frame. onCreate binds the views and takes
 * back any fragments the manager kept under the tags "shouru" and "zhichu". initView then clicks
 * tv_shouru in code, so the shouru tab always opens first. Each click runs one transaction: it
 * hides the current fragment, adds the chosen one under its tag on first use, shows it and stores
 * it in mFragment. setBgColor turns both buttons white before the chosen one turns orange.
 */
package com.evvora.liaoshang.Mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvora.Base.BaseActivity;
import com.evvora.Fragment.ShouRuFragment;
import com.evvora.Fragment.ZhiChuFragment;
import com.evvora.liaoshang.R;

public class CostDetailActivity extends BaseActivity {

    @BindView(R.id.tv_shouru)
    RadioButton tvShouru;
    @BindView(R.id.tv_zhichu)
    RadioButton tvZhichu;
    @BindView(R.id.rg_cost)
    RadioGroup rgCost;
    @BindView(R.id.frame_empty)
    FrameLayout frameEmpty;
    private ShouRuFragment shouruFragment;
    private ZhiChuFragment zhichuFragment;
    /**
     * The fragment currently shown. It is null until the first tab click, so the first transaction
     * hides nothing, unless a recreated screen got the expenses fragment back.
     */
    Fragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost_detail);
        ButterKnife.bind(this);
        // A recreated screen gets its fragments back from the manager; they are reused, not added again.
        shouruFragment = (ShouRuFragment) getSupportFragmentManager().findFragmentByTag("shouru");
        zhichuFragment = (ZhiChuFragment) getSupportFragmentManager().findFragmentByTag("zhichu");
        mFragment = zhichuFragment;
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        changeTitle("消费明细", true);
        // performClick goes through the click listener bound in onCreate, so the first shouru
        // transaction is built the same way a tap builds it. It only works because
        // ButterKnife.bind has already run.
        tvShouru.performClick();
    }

    @OnClick({R.id.tv_shouru, R.id.tv_zhichu})
    public void onViewClicked(View view) {
        // The hide and the show are committed together in one transaction, so the frame switches
        // from one fragment to the other in a single step.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mFragment != null) {
            transaction.hide(mFragment);
        }
        switch (view.getId()) {
            case R.id.tv_shouru:
                // Both buttons are reset first, so after every click only the tapped button is
                // orange.
                setBgColor();//重置按钮背景
                tvShouru.setBackgroundColor(getResources().getColor(R.color.orange));
                // The fragment is created only on its first visit. The tag lets findFragmentByTag
                // in onCreate find it after the screen is recreated, so it is not added a second
                // time.
                if (shouruFragment == null) {
                    shouruFragment = new ShouRuFragment();
                    transaction.add(R.id.frame_empty, shouruFragment, "shouru");
                }
                mFragment = shouruFragment;
                transaction.show(mFragment);
                break;
            case R.id.tv_zhichu:
                setBgColor();//重置按钮背景
                tvZhichu.setBackgroundColor(getResources().getColor(R.color.orange));
                if (zhichuFragment == null) {
                    zhichuFragment = new ZhiChuFragment();
                    transaction.add(R.id.frame_empty, zhichuFragment, "zhichu");
                }
                mFragment = zhichuFragment;
                transaction.show(mFragment);
                break;
        }
        transaction.commit();
    }

    //全部设置成白色
    public void setBgColor() {
        tvShouru.setBackgroundColor(getResources().getColor(R.color.white));
        tvZhichu.setBackgroundColor(getResources().getColor(R.color.white));
    }
}
