/*
 * Binds Order_Rider_LocationActivity: it looks up the required mMapView under a root view and
 * makes a click on iv_back call the activity's onViewClicked(). It keeps that view so unbind can
 * remove the listener.
 */
package com.evvora.liaoshang.Order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.evvora.liaoshang.R;

public class Order_Rider_LocationActivity_ViewBinding implements Unbinder {
  private Order_Rider_LocationActivity target;

  private View view2131296861;

  @UiThread
  public Order_Rider_LocationActivity_ViewBinding(Order_Rider_LocationActivity target) {
    // The root is the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Order_Rider_LocationActivity_ViewBinding(final Order_Rider_LocationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Order_Rider_LocationActivity target = this.target;
    // unbind may run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;

    // Removing the listener drops its captured reference to the activity.
    view2131296861.setOnClickListener(null);
    view2131296861 = null;
  }
}
