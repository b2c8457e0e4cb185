/*
 * Connects CostDetailActivity's annotated fields and its click handler to views found under a root
 * view. The constructor looks up each required id, casts the view to the field's type and stores
 * it in the activity. It also routes clicks on both radio buttons through a debouncing listener to
 * onViewClicked. unbind reverses this once: it nulls the activity's fields, removes both listeners
 * and drops the views it kept, and a second call throws IllegalStateException.
 */
package com.evvora.liaoshang.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvora.liaoshang.R;

public class CostDetailActivity_ViewBinding implements Unbinder {
  private CostDetailActivity target;

  private View tvShouruView;
  private View tvZhichuView;

  @UiThread
  public CostDetailActivity_ViewBinding(CostDetailActivity target) {
    // The one-argument form searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostDetailActivity_ViewBinding(final CostDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_shouru, "field 'tvShouru' and method 'onViewClicked'");
    target.tvShouru = Utils.castView(view, R.id.tv_shouru, "field 'tvShouru'", RadioButton.class);
    // The view is kept only so that unbind can detach its listener later.
    tvShouruView = view;
    // The debouncing wrapper lets only one of several quick taps reach onViewClicked, so a fast
    // double tap does not run two transactions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhichu, "field 'tvZhichu' and method 'onViewClicked'");
    target.tvZhichu = Utils.castView(view, R.id.tv_zhichu, "field 'tvZhichu'", RadioButton.class);
    tvZhichuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgCost = Utils.findRequiredViewAsType(source, R.id.rg_cost, "field 'rgCost'", RadioGroup.class);
    target.frameEmpty = Utils.findRequiredViewAsType(source, R.id.frame_empty, "field 'frameEmpty'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostDetailActivity target = this.target;
    // target also acts as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShouru = null;
    target.tvZhichu = null;
    target.rgCost = null;
    target.frameEmpty = null;

    tvShouruView.setOnClickListener(null);
    tvShouruView = null;
    tvZhichuView.setOnClickListener(null);
    tvZhichuView = null;
  }
}
