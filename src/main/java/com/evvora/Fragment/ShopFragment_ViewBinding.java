/*
 * Looks up each of ShopFragment's views by id under the given root and stores them in the
 * fragment's fields. Clicks on the publish icon, the message icon, the fl_hbc frame and the
 * address text all go to the fragment's onViewClicked. The constructor binds one inflated view
 * tree. unbind() must be called once when that tree goes away: it nulls every bound field and
 * detaches the four click listeners, so the fragment no longer holds the old views.
 */
package com.evvora.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.evvora.View.NoScrollRecyclerView;
import com.evvora.liaoshang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds ShopFragment's views and sends the four clickable ones to onViewClicked; unbind() undoes
 * both.
 */
public class ShopFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It becomes null in unbind(), which is how a second unbind() call is
   * detected.
   */
  private ShopFragment target;

  /**
   * Each of the four clickable views is also kept here, apart from the fragment's field. This lets
   * unbind() remove the listener after it has already nulled the fragment's references.
   */
  private View ivPublishView;

  private View ivMsgView;

  private View flHbcView;

  private View tvSelectAddressView;

  /**
   * Must run on the UI thread. Every required lookup throws if its id is absent from source, and
   * the quoted field text goes into the message. So a layout that drops one of these ids fails
   * here at bind time rather than later with a null field.
   */
  @UiThread
  public ShopFragment_ViewBinding(final ShopFragment target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target: looked up once, cast for the
    // field, then kept for its listener.
    View view;
    target.etSySearch = Utils.findRequiredViewAsType(source, R.id.et_sy_search, "field 'etSySearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_publish, "field 'ivPublish' and method 'onViewClicked'");
    target.ivPublish = Utils.castView(view, R.id.iv_publish, "field 'ivPublish'", ImageView.class);
    ivPublishView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread runs the
    // re-enable post queued by the first one. So a quick double tap gives one onViewClicked call.
    // The clicked view is passed on, so one handler serves all four sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShopNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tvShopNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    ivMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.syBanner = Utils.findRequiredViewAsType(source, R.id.sy_banner, "field 'syBanner'", BGABanner.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    target.rvNear = Utils.findRequiredViewAsType(source, R.id.rv_near, "field 'rvNear'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rlGuangGaoImage = Utils.findRequiredViewAsType(source, R.id.rl_guangGaoImage, "field 'rlGuangGaoImage'", NoScrollRecyclerView.class);
    target.ivHbc = Utils.findRequiredViewAsType(source, R.id.iv_hbc, "field 'ivHbc'", ImageView.class);
    target.tvHbcNum = Utils.findRequiredViewAsType(source, R.id.tv_HbcNum, "field 'tvHbcNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_hbc, "field 'flHbc' and method 'onViewClicked'");
    target.flHbc = Utils.castView(view, R.id.fl_hbc, "field 'flHbc'", FrameLayout.class);
    flHbcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGwcNum = Utils.findRequiredViewAsType(source, R.id.tv_GwcNum, "field 'tvGwcNum'", TextView.class);
    // fl_gwc is bound only as a field; unlike fl_hbc it gets no click listener here.
    target.flGwc = Utils.findRequiredViewAsType(source, R.id.fl_gwc, "field 'flGwc'", FrameLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tvSelectAddress' and method 'onViewClicked'");
    target.tvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    tvSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A subclass that overrides this must call it. A second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so the check above rejects any later call.
    this.target = null;

    target.etSySearch = null;
    target.ivPublish = null;
    target.tvShopNum = null;
    target.ivMsg = null;
    target.syBanner = null;
    target.tvTag1 = null;
    target.rvNear = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rlGuangGaoImage = null;
    target.ivHbc = null;
    target.tvHbcNum = null;
    target.flHbc = null;
    target.tvGwcNum = null;
    target.flGwc = null;
    target.refreshLayout = null;
    target.tvSelectAddress = null;

    // Listeners are removed through the saved views, because the fragment's fields are already
    // null at this point.
    ivPublishView.setOnClickListener(null);
    ivPublishView = null;
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
    flHbcView.setOnClickListener(null);
    flHbcView = null;
    tvSelectAddressView.setOnClickListener(null);
    tvSelectAddressView = null;
  }
}
