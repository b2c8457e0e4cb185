/*
 * Lists the user's followers in pages of 20, with pull-to-refresh and load-more. onCreate sets the
 * layout, binds the views and calls initView. initView builds the adapter over fansList, the empty
 * view and the refresh listeners, and then page 1 is loaded in Refresh mode. getMyFans sends the
 * login id and page, and on the main thread merges the result into fansList and redraws. Tapping a
 * row or its button opens that follower's detail screen.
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
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evvora.Base.BaseActivity;
import com.evvora.Model.MyFansData;
import com.evvora.Utils.CommonUtil;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.liaoshang.Chat.activity.UserDetailActivity;
import com.evvora.liaoshang.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyFansActivity extends BaseActivity {
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.recyclerview)
  RecyclerView recyclerview;
  @BindView(R.id.smartrefreshLayout)
  SmartRefreshLayout refreshLayout;

  private static final int LoadMore = 0;
  private static final int Refresh = 1;
  /**
   * Shared with the adapter, which renders this very list; every change goes through it and is
   * followed by a notify.
   */
  List<MyFansData.ResultObjBean> fansList=new ArrayList<>();
  private MyFansAdapter adapter;
  View emptyView;
  /**
   * The 1-based page last requested. Load more raises it first, and a failed load more lowers it
   * again.
   */
  int pageNo = 1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_follow_shop);
    ButterKnife.bind(this);
    changeTitle("我的粉丝", true);
    // initView must run before getMyFans, since the response callback uses the adapter and
    // emptyView it creates.
    initView();
    getMyFans(Refresh);

  }

  @Override
  public void initView() {
    adapter=new MyFansAdapter(R.layout.item_nearby, fansList);
    recyclerview.setLayoutManager(new LinearLayoutManager(this));
    recyclerview.setAdapter(adapter);

    emptyView = View.inflate(this, R.layout.layout_empty_view, null);
    TextView textView = emptyView.findViewById(R.id.textView);
    textView.setText("您暂时还没有粉丝");
    adapter.setEmptyView(emptyView);

    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // For example, from page 1 this requests page 2; if that fails, onError puts pageNo back
        // to 1.
        pageNo = pageNo + 1;
        getMyFans(LoadMore);
        // Closes the indicator after 400 ms without waiting for the reply.
        refreshlayout.finishLoadMore(400);
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        pageNo = 1;
        getMyFans(Refresh);
        refreshlayout.finishRefresh(400);
      }
    });
  }

  /**
   * status decides the merge: LoadMore appends and Refresh replaces. The callback captures
   * status, so each response follows the mode of its own request.
   */
  private void getMyFans(int status) {
    Map<String, String> map = new HashMap<>();
    // Unlike the collection screen, no default is passed for a missing login id.
    map.put("userloginid", PreferencesUtils.getString(this,"loginId"));
    map.put("pageNo", pageNo + "");
    map.put("pageSize", "20");
    mCompositeSubscription.add(retrofitService.getMyFans(CommonUtil.getHeardsMap(this), map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<MyFansData>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable e) {
                Logger.d(e.toString());
                // Only load more is undone, since a refresh already sits on page 1.
                if (status == LoadMore) pageNo--;
                showToast("网络君去寻找诗和远方了");
              }

              @Override
              public void onNext(MyFansData myFansData) {
                // Responses with any code other than "000" are ignored.
                if ("000".equals(myFansData.getResultCode())) {
                  if (myFansData.getResultObj() != null) {
                    List<MyFansData.ResultObjBean> resultObjBeanList = myFansData.getResultObj();
                    switch (status) {
                      case LoadMore:
                        fansList.addAll(resultObjBeanList);
                        break;


                      case Refresh:
                        fansList.clear();
                        fansList.addAll(resultObjBeanList);
                        break;
                    }

                  } else {
                    // A null list on LoadMore changes nothing; on Refresh it empties the list and
                    // shows the empty view again.
                    switch (status) {
                      case Refresh:
                       fansList.clear();
                        adapter.setEmptyView(emptyView);
                        break;
                    }
                  }
                  recyclerview.getAdapter().notifyDataSetChanged();
                }
              }
            })
    );
  }

  class MyFansAdapter extends BaseQuickAdapter<MyFansData.ResultObjBean, BaseViewHolder> {

    public MyFansAdapter(int res, @Nullable List<MyFansData.ResultObjBean> data) {
      super(res, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFansData.ResultObjBean item) {
      helper.setText(R.id.tv_name, item.getNickname());
      // The distance text is cleared so a reused row shows nothing there.
      helper.setText(R.id.tv_faraway, "");
      // Listeners are set on every bind, so a recycled row always opens the follower it currently
      // shows. The row and the button lead to the same screen.
      helper.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          UserDetailActivity.start(MyFansActivity.this, item.getLoginid());
        }
      });
      helper.getView(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          UserDetailActivity.start(MyFansActivity.this, item.getLoginid());
        }
      });

      // INVISIBLE keeps the icon's space in the layout, so the row keeps its alignment.
      helper.getView(R.id.iv_sex).setVisibility(View.INVISIBLE);
      // The placeholder shows while the avatar loads from the head image url.
      RequestOptions options = new RequestOptions().placeholder
        (R.mipmap.deer);
      Glide.with(mContext).load(item.getHeadimg()).apply(options).into((ImageView) helper.getView(R.id
        .iv_avatar));
    }
  }

}
