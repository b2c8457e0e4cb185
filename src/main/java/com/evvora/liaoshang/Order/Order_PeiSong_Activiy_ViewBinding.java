/*
 * Connects the five view fields of Order_PeiSong_Activiy to the views with matching ids, and nulls
 * them again on unbind. The one-argument constructor searches the activity's decor view, so
 * setContentView must already have run. Order_PeiSong_Activiy.onCreate meets this by calling
 * ButterKnife.bind after setting the layout. Each lookup fails with the quoted field description
 * if the id is missing or the view has the wrong type.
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
import butterknife.internal.Utils;

import com.evvora.liaoshang.R;

public class Order_PeiSong_Activiy_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so it also marks whether the bindings are still live.
   */
  private Order_PeiSong_Activiy target;

  @UiThread
  public Order_PeiSong_Activiy_ViewBinding(Order_PeiSong_Activiy target) {
    // The decor view is the window's root, so every id in the inflated layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Order_PeiSong_Activiy_ViewBinding(Order_PeiSong_Activiy target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.fgContainer = Utils.findRequiredViewAsType(source, R.id.fg_container, "field 'fgContainer'", FrameLayout.class);
    target.bgTitle = Utils.findRequiredViewAsType(source, R.id.bg_title, "field 'bgTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Order_PeiSong_Activiy target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity stop referencing its views.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.fgContainer = null;
    target.bgTitle = null;
  }
}
