/*
 * ButterKnife-generated binder for OrderPayActivity. Its constructor looks up each annotated view
 * in the source view, assigns it to the activity's fields, and wires the three method rows and the
 * pay button to onViewClicked through debouncing listeners. It keeps its own references to those
 * four clickable views so unbind can detach their listeners after nulling every bound field.
 * unbind may run only once.
 */
package com.evvora.liaoshang.Order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvora.liaoshang.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
  private OrderPayActivity target;

  private View llLingqianView;
  private View llWeixinView;
  private View llZhifubaoView;
  private View btnPayView;

  @UiThread
  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    // Binds against the window's decor view, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted string names the field in that error.
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvYuE = Utils.findRequiredViewAsType(source, R.id.tv_yuE, "field 'tvYuE'", TextView.class);
    target.iv_lingqian = Utils.findRequiredViewAsType(source, R.id.iv_lingqian, "field 'iv_lingqian'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_lingqian, "field 'llLingqian' and method 'onViewClicked'");
    target.llLingqian = Utils.castView(view, R.id.ll_lingqian, "field 'llLingqian'", LinearLayout.class);
    llLingqianView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted on the main thread
    // after the first click has run, which filters rapid double taps on the same control.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_weixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'iv_weixin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onViewClicked'");
    target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    llWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_zhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'iv_zhifubao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zhifubao, "field 'llZhifubao' and method 'onViewClicked'");
    target.llZhifubao = Utils.castView(view, R.id.ll_zhifubao, "field 'llZhifubao'", LinearLayout.class);
    llZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'onViewClicked'");
    target.btn_pay = Utils.castView(view, R.id.btn_pay, "field 'btn_pay'", TextView.class);
    btnPayView = view;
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
    OrderPayActivity target = this.target;
    // target is cleared first, so a repeated unbind fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsPrice = null;
    target.tvShopName = null;
    target.tvYuE = null;
    target.iv_lingqian = null;
    target.llLingqian = null;
    target.iv_weixin = null;
    target.llWeixin = null;
    target.iv_zhifubao = null;
    target.llZhifubao = null;
    target.btn_pay = null;

    // Listeners are removed through the saved views rather than the activity fields, because those
    // fields were nulled just above.
    llLingqianView.setOnClickListener(null);
    llLingqianView = null;
    llWeixinView.setOnClickListener(null);
    llWeixinView = null;
    llZhifubaoView.setOnClickListener(null);
    llZhifubaoView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
