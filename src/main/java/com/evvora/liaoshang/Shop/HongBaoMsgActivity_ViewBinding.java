/*
 * Binds HongBaoMsgActivity's view fields to its layout and sends taps on five views to
 * onViewClicked: back, like, claim, the share row and the right share icon. The constructor does
 * all the lookups and listener setup, and unbind undoes both, in that order of use. Required
 * lookups fail straight away if a view is missing from the layout.
 */
package com.evvora.liaoshang.Shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvora.View.NoScrollRecyclerView;
import com.evvora.liaoshang.R;

public class HongBaoMsgActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which also marks the binding as cleared.
   */
  private HongBaoMsgActivity target;

  /**
   * Each view7f… field keeps one clickable view so unbind can detach its listener.
   */
  private View view7f09025d;

  private View view7f0900bb;

  private View view7f090336;

  private View view7f090770;

  private View view7f09029d;

  @UiThread
  public HongBaoMsgActivity_ViewBinding(HongBaoMsgActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HongBaoMsgActivity_ViewBinding(final HongBaoMsgActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f09025d = view;
    // The debouncing listener drops taps that come in quick succession, so a fast double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step and are not kept for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivShopPhoto = Utils.findRequiredViewAsType(source, R.id.iv_shopPhoto, "field 'ivShopPhoto'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tvShopName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", NoScrollRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onViewClicked'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
    view7f090770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tvSee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view7f0900bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    view7f090336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_share, "field 'ivRightShare' and method 'onViewClicked'");
    target.ivRightShare = Utils.castView(view, R.id.iv_right_share, "field 'ivRightShare'", ImageView.class);
    view7f09029d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field set by the constructor so the activity no longer holds its views, then
   * removes the five click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    HongBaoMsgActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivShopPhoto = null;
    target.tvShopName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.recyclerview = null;
    target.tvLike = null;
    target.tvSee = null;
    target.btnCommit = null;
    target.llShare = null;
    target.ivRightShare = null;

    // Removing the listener drops the reference to target held by the anonymous listener, then the
    // view reference itself is released.
    view7f09025d.setOnClickListener(null);
    view7f09025d = null;
    view7f090770.setOnClickListener(null);
    view7f090770 = null;
    view7f0900bb.setOnClickListener(null);
    view7f0900bb = null;
    view7f090336.setOnClickListener(null);
    view7f090336 = null;
    view7f09029d.setOnClickListener(null);
    view7f09029d = null;
  }
}
