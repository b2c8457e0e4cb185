/*
 * Binds SendCircleActivity's title, text field, grid and three clickable text views by id. Clicks
 * on the cancel, send and treaty views go to the activity's onViewClicked(View), which dispatches
 * on the view id. The three clickable views are kept here so unbind() can remove their listeners
 * after nulling the activity's fields. unbind() works once and throws on a second call.
 */
package com.evvora.liaoshang.Chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvora.liaoshang.R;

public class SendCircleActivity_ViewBinding implements Unbinder {
  private SendCircleActivity target;

  private View tvCancelView;
  private View tvSendView;
  private View treatyView;

  @UiThread
  public SendCircleActivity_ViewBinding(SendCircleActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendCircleActivity_ViewBinding(final SendCircleActivity target, View source) {
    this.target = target;

    View view;
    // tvCancel and tvSend are read from the ids tv_left_15sp and tv_right, the same ids
    // onViewClicked switches on; a missing id or a view that is not a TextView throws here.
    view = Utils.findRequiredView(source, R.id.tv_left_15sp, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_left_15sp, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_right, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSend = Utils.findRequiredViewAsType(source, R.id.et_send, "field 'etSend'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_treaty, "field 'tvTreaty' and method 'onViewClicked'");
    target.tvTreaty = Utils.castView(view, R.id.tv_treaty, "field 'tvTreaty'", TextView.class);
    // The treaty view is stored as treatyView, not under its field name tvTreaty.
    treatyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendCircleActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated call throws instead of
    // nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvTitle = null;
    target.tvSend = null;
    target.etSend = null;
    target.tvTreaty = null;
    target.recyclerView = null;

    // Detaching the listeners drops the views' references back to the activity held by the
    // anonymous listeners.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    treatyView.setOnClickListener(null);
    treatyView = null;
  }
}
