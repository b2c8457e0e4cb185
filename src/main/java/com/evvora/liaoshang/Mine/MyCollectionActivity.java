/*
 * Lists the user's collected items in pages of 20, with pull-to-refresh and load-more. onCreate
 * wires an adapter over myCollectionList, an empty view and the refresh listeners, then loads page
 * 1. Each gesture adjusts pageNo and calls initDatas, which sends the login id and page to the
 * server. On the main thread the response is merged into that same list and the adapter is told to
 * redraw. The inner adapter renders each item with an icon, name, nickname and formatted date.
 */
package com.evvora.liaoshang.Mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.avchatkit.common.util.TimeUtil;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evvora.Base.BaseActivity;
import com.evvora.Model.MyCollectionData;
import com.evvora.Utils.CommonUtil;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.liaoshang.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCollectionActivity extends BaseActivity {

  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.recyclerview)
  RecyclerView recyclerview;
  @BindView(R.id.smartrefreshLayout)
  SmartRefreshLayout refreshLayout;

  private MyCollectionAdapter adapter;
  /**
   * Kept as a field so an empty Refresh result can attach the same view again.
   */
  View emptyView;

  /**
   * 1-based index of the last page requested; a failed load more takes it back.
   */
  int pageNo = 1;
  /**
   * Mode codes passed to initDatas and captured by its callback.
   */
  private static final int LoadMore = 0;
  private static final int Refresh = 1;

  /**
   * The adapter is built over this same list object, so rows are added or removed by changing the
   * list and then notifying the adapter.
   */
  List<MyCollectionData.ResultObjBean> myCollectionList=new ArrayList<>();
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_follow_shop);
    ButterKnife.bind(this);
    ivBack.setVisibility(View.VISIBLE);
    tvTitle.setVisibility(View.VISIBLE);
    tvTitle.setText("我的收藏");
    ivBack.setOnClickListener(v -> finish());
    adapter = new MyCollectionAdapter(R.layout.item_collection,myCollectionList);
    recyclerview.setLayoutManager(new LinearLayoutManager(this));
    recyclerview.setAdapter(adapter);
    emptyView=View.inflate(this, R.layout.layout_empty_view, null);
    TextView textView=emptyView.findViewById(R.id.textView);
    textView.setText("您暂时还没有收藏");
    // The adapter shows this view whenever the list is empty.
    adapter.setEmptyView(emptyView);

    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // pageNo is raised before the request so the map picks up the new page. From page 2, load
        // more asks for page 3, and a failure sets it back to 2.
        pageNo=pageNo+1;
        initDatas(LoadMore);
        // The indicator closes 400 ms later whether or not the response has arrived.
        refreshlayout.finishLoadMore(400);
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Refresh always starts over at page 1, and its result replaces the whole list.
        pageNo = 1;
        initDatas(Refresh);
        refreshlayout.finishRefresh(400);
      }
    });

    initDatas(Refresh);
  }


  /**
   * status decides how the response is merged: LoadMore appends and Refresh replaces. Because the
   * callback captures status, each response is applied in the mode of its own request.
   */
  private void initDatas(int status){
    Map<String, String> map = new HashMap<>();
    // Falls back to an empty string when no login id is stored.
    map.put("userloginid", PreferencesUtils.getString(this,"loginId",""));
    map.put("pageNo", pageNo + "");
    map.put("pageSize", "20");
    mCompositeSubscription.add(retrofitService.getMyCollection(CommonUtil.getHeardsMap(this), map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<MyCollectionData>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                Logger.d(e.toString());
                if (status == LoadMore) pageNo--;
                showToast("网络君去寻找诗和远方了");
              }

              @Override
              public void onNext(MyCollectionData myCollectionData) {
                // Any result code other than "000" leaves the list and screen untouched, with no
                // message.
                if ("000".equals(myCollectionData.getResultCode())) {
                  if (myCollectionData.getResultObj() != null) {
                    List<MyCollectionData.ResultObjBean> resultObjBeanList = myCollectionData.getResultObj();
                    switch (status) {
                      case LoadMore:
                        myCollectionList.addAll(resultObjBeanList);
                        break;


                      case Refresh:
                        myCollectionList.clear();
                        myCollectionList.addAll(resultObjBeanList);
                        break;
                    }

                  } else {
                    // A null item list on LoadMore keeps the current rows; on Refresh it clears
                    // them and re-attaches the empty view.
                    switch (status) {
                      case Refresh:
                        myCollectionList.clear();
                        adapter.setEmptyView(emptyView);
                        break;


                    }
                  }
                  // This is the same adapter as the field, reached through the RecyclerView.
                  recyclerview.getAdapter().notifyDataSetChanged();
                }
              }
            })
    );
  }
  class MyCollectionAdapter extends BaseQuickAdapter<MyCollectionData.ResultObjBean, BaseViewHolder> {

    public MyCollectionAdapter(int res, @Nullable List<MyCollectionData.ResultObjBean> data) {
      super(res, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectionData.ResultObjBean item) {
      // The placeholder shows while the image loads.
      RequestOptions options = new RequestOptions().placeholder(R.mipmap.deer);
      // Items of type "1" show the bundled folder icon; every other type loads the image at the
      // item's url.
      if (item.getType().equals("1")) {
        Glide.with(mContext).load(R.mipmap.wenjianjia_shoucang).apply(options).into((ImageView) helper.getView(R.id.iv_collection));
      } else {
        Glide.with(mContext).load(item.getUrl()).apply(options).into((ImageView) helper.getView(R.id.iv_collection));
      }
      helper.setText(R.id.tv_content, item.getName())
              .setText(R.id.tv_name, item.getNickname())
              .setText(R.id.tv_time, TimeUtil.getDateTimeString(item.getUpdate_date(),"yyyy-MM-dd"));
    }


  }

}
