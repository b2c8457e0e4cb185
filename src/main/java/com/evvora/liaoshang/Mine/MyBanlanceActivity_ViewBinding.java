/*
 * Connects a MyBanlanceActivity to its layout. The three text views are looked up by id and stored
 * in the activity's fields. tv_tixian and tv_chongzhi get debouncing click listeners that forward
 * to the activity's onViewClicked, which tells them apart by id. The two clickable views are also
 * kept here so that unbind can remove their listeners. unbind clears everything and throws if
 * called a second time.
 */
package com.evvora.liaoshang.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvora.liaoshang.R;

public class MyBanlanceActivity_ViewBinding implements Unbinder {
  private MyBanlanceActivity target;

  /**
   * Kept only so unbind can detach the listener; tv_chongzhi below has no activity field at all.
   */
  private View view2131231311;

  private View view2131231194;

  @UiThread
  public MyBanlanceActivity_ViewBinding(MyBanlanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBanlanceActivity_ViewBinding(final MyBanlanceActivity target, View source) {
    this.target = target;

    View view;
    target.tvBalanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'tvBalanceMoney'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    // tv_tixian is both stored as a field, which the activity uses for enabling and colouring, and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_tixian, "field 'tvTiXian' and method 'onViewClicked'");
    target.tvTiXian = Utils.castView(view, R.id.tv_tixian, "field 'tvTiXian'", TextView.class);
    view2131231311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_chongzhi is bound for its click only.
    view = Utils.findRequiredView(source, R.id.tv_chongzhi, "method 'onViewClicked'");
    view2131231194 = view;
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
    MyBanlanceActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalanceMoney = null;
    target.tvNote = null;
    target.tvTiXian = null;

    view2131231311.setOnClickListener(null);
    view2131231311 = null;
    view2131231194.setOnClickListener(null);
    view2131231194 = null;
  }
}
