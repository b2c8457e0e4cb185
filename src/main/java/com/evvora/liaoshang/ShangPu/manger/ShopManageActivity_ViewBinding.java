/*
 * Connects ShopManageActivity's annotated fields and its onViewClicked handler to the views of its
 * layout, and undoes that in unbind. The constructor looks up each view by id and stores it in the
 * activity's field. For the eight clickable views it installs a listener that forwards to
 * onViewClicked and keeps the view in a private field so that unbind can detach the listener
 * later. unbind may run only once: it clears the target, nulls every bound field and removes each
 * click listener.
 */
package com.evvora.liaoshang.ShangPu.manger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvora.View.NoScrollRecyclerView;
import com.evvora.liaoshang.R;

public class ShopManageActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null means the bindings were already
   * released.
   */
  private ShopManageActivity target;

  private View imgBackView;
  private View tvJieDanView;
  private View tvYanQuanView;
  private View rbtDaiPeiSongView;
  private View rbtPeiSongZhongView;
  private View rbtTuiKuanZhongView;
  private View rbtQuanBuView;
  private View tvShangPinGuanLiView;

  @UiThread
  public ShopManageActivity_ViewBinding(ShopManageActivity target) {
    // With only an activity given, views are searched from the window's decor view, so
    // setContentView must already have run, as onCreate does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopManageActivity_ViewBinding(final ShopManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is not in the layout, so a
    // layout edit that drops one of these ids breaks the screen at bind time instead of at first
    // use.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops a click that comes right after one it has just accepted, so
    // for example a double tap does not open ShoperOrderManageActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tvShopName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_Num, "field 'tvNum'", TextView.class);
    target.tvJinRiDingDan = Utils.findRequiredViewAsType(source, R.id.tv_jinRiDingDan, "field 'tvJinRiDingDan'", TextView.class);
    target.tvJinRiShouRu = Utils.findRequiredViewAsType(source, R.id.tv_jinRiShouRu, "field 'tvJinRiShouRu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jieDan, "field 'tvJieDan' and method 'onViewClicked'");
    target.tvJieDan = Utils.castView(view, R.id.tv_jieDan, "field 'tvJieDan'", TextView.class);
    tvJieDanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yanQuan, "field 'tvYanQuan' and method 'onViewClicked'");
    target.tvYanQuan = Utils.castView(view, R.id.tv_yanQuan, "field 'tvYanQuan'", TextView.class);
    tvYanQuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_daiPeiSong, "field 'rbtDaiPeiSong' and method 'onViewClicked'");
    target.rbtDaiPeiSong = Utils.castView(view, R.id.rbt_daiPeiSong, "field 'rbtDaiPeiSong'", RadioButton.class);
    rbtDaiPeiSongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_peiSongZhong, "field 'rbtPeiSongZhong' and method 'onViewClicked'");
    target.rbtPeiSongZhong = Utils.castView(view, R.id.rbt_peiSongZhong, "field 'rbtPeiSongZhong'", RadioButton.class);
    rbtPeiSongZhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_tuiKuanZhong, "field 'rbtTuiKuanZhong' and method 'onViewClicked'");
    target.rbtTuiKuanZhong = Utils.castView(view, R.id.rbt_tuiKuanZhong, "field 'rbtTuiKuanZhong'", RadioButton.class);
    rbtTuiKuanZhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_quanBu, "field 'rbtQuanBu' and method 'onViewClicked'");
    target.rbtQuanBu = Utils.castView(view, R.id.rbt_quanBu, "field 'rbtQuanBu'", RadioButton.class);
    rbtQuanBuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDianPuShuJu = Utils.findRequiredViewAsType(source, R.id.rl_dianPuShuJu, "field 'rlDianPuShuJu'", NoScrollRecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SmartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Only the click is bound here; the activity has no field for this view, so nothing is cast or
    // assigned.
    view = Utils.findRequiredView(source, R.id.tv_shangPinGuanLi, "method 'onViewClicked'");
    tvShangPinGuanLiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopManageActivity target = this.target;
    // A second unbind call throws instead of working on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines, any activity code that still reads these view fields gets null.
    target.imgBack = null;
    target.tvShopName = null;
    target.tvNum = null;
    target.tvJinRiDingDan = null;
    target.tvJinRiShouRu = null;
    target.tvJieDan = null;
    target.tvYanQuan = null;
    target.rbtDaiPeiSong = null;
    target.rbtPeiSongZhong = null;
    target.rbtTuiKuanZhong = null;
    target.rbtQuanBu = null;
    target.rlDianPuShuJu = null;
    target.smartRefreshLayout = null;

    // Removing each listener stops clicks from reaching the activity through views that may
    // outlive the binding.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvJieDanView.setOnClickListener(null);
    tvJieDanView = null;
    tvYanQuanView.setOnClickListener(null);
    tvYanQuanView = null;
    rbtDaiPeiSongView.setOnClickListener(null);
    rbtDaiPeiSongView = null;
    rbtPeiSongZhongView.setOnClickListener(null);
    rbtPeiSongZhongView = null;
    rbtTuiKuanZhongView.setOnClickListener(null);
    rbtTuiKuanZhongView = null;
    rbtQuanBuView.setOnClickListener(null);
    rbtQuanBuView = null;
    tvShangPinGuanLiView.setOnClickListener(null);
    tvShangPinGuanLiView = null;
  }
}
