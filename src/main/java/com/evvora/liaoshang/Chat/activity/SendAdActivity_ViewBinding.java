/*
 * Looks up the views of the ad-sending screen by id and stores them in the SendAdActivity's
 * fields. Clicks on seven of them (tv_left, tv_treaty, all_sheng, all_shi, all_qu, tv_money,
 * tv_send) all go to the activity's single onViewClicked(View). Those seven views are also kept in
 * this object's own fields so unbind() can detach their listeners. Construction must follow layout
 * inflation. unbind() may run only once: it nulls each bound field on the activity, clears the
 * listeners, and throws if called again.
 */
package com.evvora.liaoshang.Chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvora.liaoshang.R;

public class SendAdActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null here marks the bindings as already released.
   */
  private SendAdActivity target;

  /**
   * Clickable views are held separately from the activity's fields so their listeners can still be
   * removed in unbind() after those fields are nulled.
   */
  private View tvLeftView;
  private View tvTreatyView;
  private View allShengView;
  private View allShiView;
  private View allQuView;
  private View tvMoneyView;
  private View tvSendView;

  @UiThread
  public SendAdActivity_ViewBinding(SendAdActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required-view lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendAdActivity_ViewBinding(final SendAdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method if the id is missing from
    // the layout; castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // Each debouncing listener forwards to the same onViewClicked, which must tell the views apart
    // by their id; rapid repeated clicks are suppressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSend = Utils.findRequiredViewAsType(source, R.id.et_send, "field 'etSend'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_treaty, "field 'tvTreaty' and method 'onViewClicked'");
    target.tvTreaty = Utils.castView(view, R.id.tv_treaty, "field 'tvTreaty'", TextView.class);
    tvTreatyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name differs from the id: recyclerView is read from R.id.recyclerView2.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView'", RecyclerView.class);
    target.ivFar = Utils.findRequiredViewAsType(source, R.id.iv_far, "field 'ivFar'", ImageView.class);
    target.tvFar = Utils.findRequiredViewAsType(source, R.id.tv_far, "field 'tvFar'", TextView.class);
    // The three payment radio buttons come from the plain ids radioButton, radioButton2 and
    // radioButton3, so which field maps to which button is fixed only by this mapping.
    target.rbBalance = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'rbBalance'", RadioButton.class);
    target.rbWeChat = Utils.findRequiredViewAsType(source, R.id.radioButton2, "field 'rbWeChat'", RadioButton.class);
    target.rbAli = Utils.findRequiredViewAsType(source, R.id.radioButton3, "field 'rbAli'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.ivRoom = Utils.findRequiredViewAsType(source, R.id.iv_room, "field 'ivRoom'", ImageView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_sheng, "field 'allSheng' and method 'onViewClicked'");
    target.allSheng = Utils.castView(view, R.id.all_sheng, "field 'allSheng'", TextView.class);
    allShengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_shi, "field 'allShi' and method 'onViewClicked'");
    target.allShi = Utils.castView(view, R.id.all_shi, "field 'allShi'", TextView.class);
    allShiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_qu, "field 'allQu' and method 'onViewClicked'");
    target.allQu = Utils.castView(view, R.id.all_qu, "field 'allQu'", TextView.class);
    allQuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onViewClicked'");
    target.tvMoney = Utils.castView(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
    tvMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvPayMoney is bound last and, unlike tv_money, gets no click handler.
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_paymoney, "field 'tvPayMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendAdActivity target = this.target;
    // A second unbind() fails fast here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With the activity's fields nulled, a use of them after unbind throws a NullPointerException
    // instead of touching detached views.
    target.tvLeft = null;
    target.tvTitle = null;
    target.etSend = null;
    target.tvTreaty = null;
    target.recyclerView = null;
    target.ivFar = null;
    target.tvFar = null;
    target.rbBalance = null;
    target.rbWeChat = null;
    target.rbAli = null;
    target.radioGroup = null;
    target.ivRoom = null;
    target.tvRoom = null;
    target.allSheng = null;
    target.allShi = null;
    target.allQu = null;
    target.tvMoney = null;
    target.tvSend = null;
    target.tvPayMoney = null;

    // Removing the listeners drops the references from the views back to the activity held by the
    // anonymous listeners.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvTreatyView.setOnClickListener(null);
    tvTreatyView = null;
    allShengView.setOnClickListener(null);
    allShengView = null;
    allShiView.setOnClickListener(null);
    allShiView = null;
    allQuView.setOnClickListener(null);
    allQuView = null;
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
