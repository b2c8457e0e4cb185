/*
 * ButterKnife-generated binder for Order_PeiSongZiQu_Activity. It assigns the seven bound views
 * from the source view and routes taps on the two header tabs to onViewClick through debouncing
 * listeners. The two tab views are also kept here, so unbind can remove their listeners after
 * nulling the activity's fields. A second unbind throws.
 */
package com.evvora.liaoshang.Order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvora.liaoshang.R;

public class Order_PeiSongZiQu_Activity_ViewBinding implements Unbinder {
  private Order_PeiSongZiQu_Activity target;

  private View tvTitlePeisongView;
  private View tvTitleDaodianView;

  @UiThread
  public Order_PeiSongZiQu_Activity_ViewBinding(Order_PeiSongZiQu_Activity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Order_PeiSongZiQu_Activity_ViewBinding(final Order_PeiSongZiQu_Activity target,
      View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The description names both the field and the method, so an error for a missing view mentions
    // both uses.
    view = Utils.findRequiredView(source, R.id.tv_title_peisong, "field 'tvTitlePeisong' and method 'onViewClick'");
    target.tvTitlePeisong = Utils.castView(view, R.id.tv_title_peisong, "field 'tvTitlePeisong'", TextView.class);
    tvTitlePeisongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_daodian, "field 'tvTitleDaodian' and method 'onViewClick'");
    target.tvTitleDaodian = Utils.castView(view, R.id.tv_title_daodian, "field 'tvTitleDaodian'", TextView.class);
    tvTitleDaodianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These two lookups come after the tabs, but each one fails on its own if its id is missing
    // from the layout.
    target.fgContainer = Utils.findRequiredViewAsType(source, R.id.fg_container, "field 'fgContainer'", FrameLayout.class);
    target.bgTitle = Utils.findRequiredViewAsType(source, R.id.bg_title, "field 'bgTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Order_PeiSongZiQu_Activity target = this.target;
    // target is cleared before the fields, so any later unbind hits this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvTitlePeisong = null;
    target.tvTitleDaodian = null;
    target.fgContainer = null;
    target.bgTitle = null;

    // Listeners are detached through the saved tab views, because the matching activity fields are
    // already null.
    tvTitlePeisongView.setOnClickListener(null);
    tvTitlePeisongView = null;
    tvTitleDaodianView.setOnClickListener(null);
    tvTitleDaodianView = null;
  }
}
