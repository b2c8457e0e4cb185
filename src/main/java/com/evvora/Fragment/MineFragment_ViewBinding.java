/*
 * Binds MineFragment's views from a root view. The constructor looks up each id, stores the view
 * in the fragment's field with its type checked, and routes taps on eight views to the fragment's
 * onViewClicked(View). Each clickable view is kept in its own field so unbind() can detach the
 * listeners and release the fragment's view references, and unbind() may run only once per
 * binding.
 */
package com.evvora.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvora.View.NoScrollRecyclerView;
import com.evvora.liaoshang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * This is cleared first in unbind(), which is how a second call is detected.
   */
  private MineFragment target;

  /**
   * Kept only so unbind() can remove this view's click listener; the other view fields below serve
   * the same purpose.
   */
  private View view2131231300;

  private View view2131231301;

  private View view2131230908;

  private View view2131230909;

  private View view2131230899;

  private View view2131230910;

  private View view2131230911;

  private View view2131230912;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, with the description string
    // in the message, so a renamed id fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_xiaofei_detail, "field 'tvXiaofeiDetail' and method 'onViewClicked'");
    target.tvXiaofeiDetail = Utils.castView(view, R.id.tv_xiaofei_detail, "field 'tvXiaofeiDetail'", LinearLayout.class);
    view2131231300 = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the main thread
    // has handled the first, so a fast double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'onViewClicked'");
    target.tvNickname = Utils.castView(view, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    view2131231301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get fields only and no click handling, so no view needs to be stored for
    // unbind().
    target.rvShopMange = Utils.findRequiredViewAsType(source, R.id.rv_shop_mange, "field 'rvShopMange'", NoScrollRecyclerView.class);
    target.rvMineMange = Utils.findRequiredViewAsType(source, R.id.rv_mine_mange, "field 'rvMineMange'", NoScrollRecyclerView.class);
    target.rvSkillMange = Utils.findRequiredViewAsType(source, R.id.rv_skill_mange, "field 'rvSkillMange'", NoScrollRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg' and method 'onViewClicked'");
    target.ivHeadImg = Utils.castView(view, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
    view2131230908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_erweima, "field 'ivErweima' and method 'onViewClicked'");
    target.ivErweima = Utils.castView(view, R.id.iv_erweima, "field 'ivErweima'", ImageView.class);
    view2131230909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_manager, "field 'tvBankManager' and method 'onViewClicked'");
    target.tvBankManager = Utils.castView(view, R.id.tv_bank_manager, "field 'tvBankManager'", LinearLayout.class);
    view2131230899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout and the signature text are also bound as typed fields only, with no
    // listener.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvQianming = Utils.findRequiredViewAsType(source, R.id.tv_qianming, "field 'tvQianming'", TextView.class);
    // The next three views are bound for clicks only: the fragment has no field for them, and each
    // reaches onViewClicked with its own view as the argument.
    view = Utils.findRequiredView(source, R.id.img_goMessage, "method 'onViewClicked'");
    view2131230910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shezhi, "method 'onViewClicked'");
    view2131230911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myBanlance, "method 'onViewClicked'");
    view2131230912 = view;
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
    MineFragment target = this.target;
    // Calling unbind() a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its views without keeping them reachable.
    target.tvXiaofeiDetail = null;
    target.tvNickname = null;
    target.rvShopMange = null;
    target.rvMineMange = null;
    target.rvSkillMange = null;
    target.ivHeadImg = null;
    target.ivErweima = null;
    target.tvBankManager = null;
    target.refreshLayout = null;
    target.tvQianming = null;

    // Removing the listeners drops the anonymous listeners' hold on the fragment before the view
    // fields are cleared.
    view2131231300.setOnClickListener(null);
    view2131231300 = null;
    view2131231301.setOnClickListener(null);
    view2131231301 = null;
    view2131230908.setOnClickListener(null);
    view2131230908 = null;
    view2131230909.setOnClickListener(null);
    view2131230909 = null;
    view2131230899.setOnClickListener(null);
    view2131230899 = null;
    view2131230910.setOnClickListener(null);
    view2131230910 = null;
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
    view2131230912.setOnClickListener(null);
    view2131230912 = null;
  }
}
