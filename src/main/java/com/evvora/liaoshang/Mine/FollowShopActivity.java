/*
 * Lists the shops the logged-in user follows, 20 per page, and lets the user pick some of them to
 * unfollow. getData sends the user id, the Constans coordinates and the current page to
 * myFollowShop. It then replaces the list (Refresh) or appends to it (LoadMore) and notifies the
 * adapter. The right title button switches an edit mode that turns off both pull gestures and
 * shows the cancel button; while editing, the adapter's image callback adds ids to shopIds or
 * removes them. Confirming the dialog runs cancelFollow, which sends one followShop request per
 * picked id and, after each success, reloads page 1 and leaves edit mode.
 */
package com.evvora.liaoshang.Mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evvora.Base.BaseActivity;
import com.evvora.Constans;
import com.evvora.Model.FollowShopData;
import com.evvora.Utils.CommonUtil;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.liaoshang.Mine.adapter.FollowShopAdapter;
import com.evvora.liaoshang.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FollowShopActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.smartrefreshLayout)
    SmartRefreshLayout refreshLayout;
    View emptyView;
    /**
     * Page index sent as pageNo, starting at 1. Refresh resets it to 1 and load-more increments it
     * before the request, and back when the request fails.
     */
    int pageNo = 1;
    /**
     * Status codes passed to getData. They choose between appending and replacing, and decide
     * whether a failed request rolls pageNo back.
     */
    private static final int LoadMore = 0;
    private static final int Refresh = 1;
    /**
     * Flips on every click of the right button: true means the next click enters edit mode, false
     * means it leaves it. A successful unfollow sets it back to true.
     */
    private boolean startEditOnClick = true;//为true时点击进入编辑态
    /**
     * Ids of the shops picked while editing. A pick adds the id, and an unpick removes the first
     * matching entry.
     */
    private List<String> shopIds = new ArrayList<>();
    /**
     * getData clears and refills this same list in place rather than assigning a new one, then
     * notifies the adapter that was built with it.
     */
    List<FollowShopData.ResultObjBean> followShopList = new ArrayList<>();
    private FollowShopAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_shop);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvTitle.setText("关注店铺");
        tvRight.setText("编辑");
        tvRight.setTextColor(getResources().getColor(R.color.orange));
        adapter = new FollowShopAdapter(R.layout.item_follow_shop, followShopList, this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        adapter.setImageClickListener(new FollowShopAdapter.OnImageClickListener() {
            @Override
            public void imageClickListener(boolean isChecked, int postion, List<FollowShopData.ResultObjBean> followShopList) {
                if (isChecked) {
                    shopIds.add(followShopList.get(postion).getId());
                } else {
                    shopIds.remove(followShopList.get(postion).getId());
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // pageNo moves before the request, so getData sends the next page. Example: with
                // pages 1 and 2 loaded, load-more sends pageNo 3, and a failure sets it back to 2.
                pageNo++;
                getData(LoadMore);
                // The spinner closes after 400 ms, whether or not the response has arrived by
                // then.
                refreshlayout.finishLoadMore(400);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNo = 1;
                getData(Refresh);
                refreshlayout.finishRefresh(400);
            }
        });
        // The empty view is built once and reused when a refresh comes back with no result.
        emptyView = View.inflate(this, R.layout.layout_empty_view, null);
        TextView textView = emptyView.findViewById(R.id.textView);
        textView.setText("您暂时还没有关注的店铺");
        adapter.setEmptyView(emptyView);
        getData(Refresh);
    }

    private void getData(int status) {
        Map<String, String> map = new HashMap<>();
        // An empty login id is sent when none is stored.
        map.put("userloginid", PreferencesUtils.getString(this, "loginId", ""));
        map.put("shoplongitude", Constans.lng);
        map.put("shoplatitude", Constans.lat);
        map.put("pageNo", pageNo + "");
        map.put("pageSize", "20");
        mCompositeSubscription.add(retrofitService.myFollowShop(CommonUtil.getHeardsMap(this), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FollowShopData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d(e.toString());
                        // Only load-more moved pageNo forward, so only load-more rolls it back; a
                        // refresh stays at 1.
                        if (status == LoadMore) pageNo--;
                        showToast("网络君去寻找诗和远方了");
                    }

                    @Override
                    public void onNext(FollowShopData followShopData) {
                        // Only result code "000" changes the list. Other codes, and errors, leave
                        // it as it was; only errors show a toast.
                        if ("000".equals(followShopData.getResultCode())) {
                            if (followShopData.getResultObj() != null) {
                                List<FollowShopData.ResultObjBean> page = followShopData.getResultObj();
                                if (status == LoadMore) {
                                    followShopList.addAll(page);
                                } else if (status == Refresh) {
                                    // The list is cleared before the page is added, so a refresh
                                    // replaces its rows instead of doubling them.
                                    followShopList.clear();
                                    followShopList.addAll(page);
                                }
                            } else {
                                // A null result leaves the list as it is on load-more. On refresh
                                // it empties the list, so the empty view shows.
                                if (status == Refresh) {
                                    followShopList.clear();
                                    adapter.setEmptyView(emptyView);
                                }
                            }
                            recyclerview.getAdapter().notifyDataSetChanged();
                        }
                    }
                }));
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Picks start afresh with each edit session, as the adapter's icons do.
                shopIds.clear();
                if (startEditOnClick) {//进入编辑态
                    // Entering edit mode turns off refresh and load-more, so the list cannot
                    // reload while ids are being picked.
                    refreshLayout.setEnableLoadMore(false);
                    refreshLayout.setEnableRefresh(false);
                    tvRight.setText("完成");
                    btnCancel.setVisibility(View.VISIBLE);
                } else {
                    refreshLayout.setEnableLoadMore(true);
                    refreshLayout.setEnableRefresh(true);
                    tvRight.setText("编辑");
                    btnCancel.setVisibility(View.GONE);
                }
                // The flag is passed before it flips: true when entering edit mode, false when
                // leaving it.
                adapter.setEditMode(startEditOnClick);
                startEditOnClick = !startEditOnClick;
                break;
            case R.id.btn_cancel:
                NormalDialog dialog = new NormalDialog(this);
                dialog.setTitle("提示");
                dialog.content("确认取消关注选择的店铺？");
                // The dialog appears only when at least one shop is picked; otherwise a toast is
                // shown instead.
                if (shopIds.size() > 0) {
                    dialog.show();
                } else {
                    showToast("没有要取消关注的店铺");
                }
                // The first button only closes the dialog. The second runs cancelFollow and then
                // closes it.
                dialog.setOnBtnClickL(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        cancelFollow();
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    private void cancelFollow() {
        // Sends one request per picked id, and adds each to mCompositeSubscription. The requests
        // complete independently and in no fixed order.
        for (int i = 0; i < shopIds.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("userloginid", PreferencesUtils.getString(this, "loginId", ""));
            map.put("type", "1");
            map.put("shopid", shopIds.get(i));
            mCompositeSubscription.add(retrofitService.followShop(CommonUtil.getHeardsMap(this), map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request only logs and shows a toast. Its id stays in
                            // shopIds, and edit mode stays on unless another request succeeds.
                            Logger.d(e.toString());
                            showToast("网络君去寻找诗和远方了");
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            Logger.d(responseBody.toString());
                            // Runs once per successful request, so N picked shops trigger N
                            // refreshes, each hiding the pick controls and re-enabling refresh
                            // from the first page.
                            pageNo = 1;
                            getData(Refresh);
                            adapter.setEditMode(false);
                            btnCancel.setVisibility(View.GONE);
                            refreshLayout.setEnableLoadMore(true);
                            refreshLayout.setEnableRefresh(true);
                            tvRight.setText("编辑");
                            startEditOnClick = true;
                        }
                    }));
        }

    }
}
