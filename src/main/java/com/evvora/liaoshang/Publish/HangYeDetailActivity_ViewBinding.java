/*
 * Connects a HangYeDetailActivity to the views in its layout. The constructor looks up each id
 * under a source view and writes the typed view into the activity's field. It also hooks six
 * clickable views to the activity's single onViewClicked handler, and keeps those six views here
 * so unbind can later detach their listeners. unbind is meant to run once after binding: it clears
 * every field the constructor set and removes the listeners, and a second call throws.
 */
package com.evvora.liaoshang.Publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvora.liaoshang.R;

public class HangYeDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private HangYeDetailActivity target;

  /**
   * These views received click listeners and are kept only so unbind can remove those listeners.
   * The activity's own fields are cleared separately.
   */
  private View btnCommitView;
  private View tvAllView;
  private View tvByPriceView;
  private View tvByTimeView;
  private View tvByDistanceView;
  private View ivMoreView;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * window. The content view must already be set, or the required lookups fail.
   */
  @UiThread
  public HangYeDetailActivity_ViewBinding(HangYeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HangYeDetailActivity_ViewBinding(final HangYeDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is found once, cast into the
    // field, remembered in a holder field, then given the listener.
    View view;
    // The description string is used only in the error raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // DebouncingOnClickListener briefly ignores repeated clicks, so a double tap reaches
    // onViewClicked once. The clicked view is passed through so the handler can tell the six
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler need only a typed lookup. findRequiredViewAsType finds and
    // casts in one step, and fails if the id is absent or the type differs.
    target.llMyJingjia = Utils.findRequiredViewAsType(source, R.id.ll_my_jingjia, "field 'llMyJingjia'", LinearLayout.class);
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.rlJingjia = Utils.findRequiredViewAsType(source, R.id.rl_jingjia, "field 'rlJingjia'", RecyclerView.class);
    target.llIndustryName = Utils.findRequiredViewAsType(source, R.id.ll_IndustryName, "field 'llIndustryName'", LinearLayout.class);
    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_Image, "field 'llImage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_by_price, "field 'tvByPrice' and method 'onViewClicked'");
    target.tvByPrice = Utils.castView(view, R.id.tv_by_price, "field 'tvByPrice'", TextView.class);
    tvByPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_by_time, "field 'tvByTime' and method 'onViewClicked'");
    target.tvByTime = Utils.castView(view, R.id.tv_by_time, "field 'tvByTime'", TextView.class);
    tvByTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_by_distance, "field 'tvByDistance' and method 'onViewClicked'");
    target.tvByDistance = Utils.castView(view, R.id.tv_by_distance, "field 'tvByDistance'", TextView.class);
    tvByDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivAgentHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_agent_head_img, "field 'ivAgentHeadImg'", ImageView.class);
    target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tvAgentName'", TextView.class);
    target.tvMyPrice = Utils.findRequiredViewAsType(source, R.id.tv_myPrice, "field 'tvMyPrice'", TextView.class);
    target.tvMyTime = Utils.findRequiredViewAsType(source, R.id.tv_myTime, "field 'tvMyTime'", TextView.class);
    target.tvMyYouShi = Utils.findRequiredViewAsType(source, R.id.tv_myYouShi, "field 'tvMyYouShi'", TextView.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    // iv_more gets only a click handler and no activity field, so after binding its view is
    // reachable only through ivMoreView.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    ivMoreView = view;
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
    // Copies the target to a local and nulls the field before clearing anything, so a second
    // unbind call hits the null check and throws instead of running again.
    HangYeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field set in the constructor, so the activity no longer references its
    // views after unbinding.
    target.btnCommit = null;
    target.llMyJingjia = null;
    target.ivHeadImg = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvDistance = null;
    target.tvContent = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.rlJingjia = null;
    target.llIndustryName = null;
    target.llImage = null;
    target.tvAll = null;
    target.tvByPrice = null;
    target.tvByTime = null;
    target.tvByDistance = null;
    target.refreshLayout = null;
    target.ivAgentHeadImg = null;
    target.tvAgentName = null;
    target.tvMyPrice = null;
    target.tvMyTime = null;
    target.tvMyYouShi = null;
    target.llButton = null;

    // Each anonymous listener captures the target, so leaving listeners attached would keep the
    // activity reachable from its views.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvByPriceView.setOnClickListener(null);
    tvByPriceView = null;
    tvByTimeView.setOnClickListener(null);
    tvByTimeView = null;
    tvByDistanceView.setOnClickListener(null);
    tvByDistanceView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
