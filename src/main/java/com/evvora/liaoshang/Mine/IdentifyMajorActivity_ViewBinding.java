/*
 * Binds views of an IdentifyMajorActivity layout to the activity's fields and sends clicks on nine
 * of them to its one onViewClicked method. The constructor looks up each required view under the
 * given root, casts it to the field's widget type and stores it on the target. For clickable views
 * it also keeps a reference of its own and attaches a debouncing listener. unbind reverses all of
 * this: it clears the target's fields, detaches every listener and drops the references, and it
 * may run only once per binding.
 */
package com.evvora.liaoshang.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvora.liaoshang.R;

public class IdentifyMajorActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here marks a binding that has already been released, which unbind
   * checks before doing anything.
   */
  private IdentifyMajorActivity target;

  /**
   * Each of the nine View fields keeps one clickable view so unbind can remove its listener; all
   * are set in the constructor and nulled in unbind.
   */
  private View view2131296933;

  private View view2131296932;

  private View view2131296912;

  private View view2131296911;

  private View view2131296443;

  private View view2131296424;

  private View view2131296428;

  private View view2131297417;

  private View view2131296903;

  @UiThread
  public IdentifyMajorActivity_ViewBinding(IdentifyMajorActivity target) {
    // Searches from the window's decor view, so the activity must already have set its content
    // view, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentifyMajorActivity_ViewBinding(final IdentifyMajorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_sfz_zheng, "field 'ivSfzZheng' and method 'onViewClicked'");
    target.ivSfzZheng = Utils.castView(view, R.id.iv_sfz_zheng, "field 'ivSfzZheng'", RoundedImageView.class);
    view2131296933 = view;
    // The debouncing listener ignores further clicks on any bound view until the main thread has
    // handled the current one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one handler, which gets the clicked view so it can tell
        // the sources apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sfz_fan, "field 'ivSfzFan' and method 'onViewClicked'");
    target.ivSfzFan = Utils.castView(view, R.id.iv_sfz_fan, "field 'ivSfzFan'", RoundedImageView.class);
    view2131296932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_personal_zheng, "field 'ivPersonalZheng' and method 'onViewClicked'");
    target.ivPersonalZheng = Utils.castView(view, R.id.iv_personal_zheng, "field 'ivPersonalZheng'", RoundedImageView.class);
    view2131296912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_personal_all, "field 'ivPersonalAll' and method 'onViewClicked'");
    target.ivPersonalAll = Utils.castView(view, R.id.iv_personal_all, "field 'ivPersonalAll'", RoundedImageView.class);
    view2131296911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view2131296443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text inputs get no listener, so no reference to them is kept for unbind.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCardId = Utils.findRequiredViewAsType(source, R.id.et_cardId, "field 'etCardId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnJianZhi, "field 'btnJianZhi' and method 'onViewClicked'");
    target.btnJianZhi = Utils.castView(view, R.id.btnJianZhi, "field 'btnJianZhi'", RadioButton.class);
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnZhuanZhi, "field 'btnZhuanZhi' and method 'onViewClicked'");
    target.btnZhuanZhi = Utils.castView(view, R.id.btnZhuanZhi, "field 'btnZhuanZhi'", RadioButton.class);
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These containers and labels are only read or changed by the activity, so like the text
    // inputs they need no stored reference.
    target.llRenZhengType = Utils.findRequiredViewAsType(source, R.id.ll_RenZhengType, "field 'llRenZhengType'", LinearLayout.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.llIsQiShou = Utils.findRequiredViewAsType(source, R.id.ll_isQiShou, "field 'llIsQiShou'", LinearLayout.class);
    target.llPeisongQuYu = Utils.findRequiredViewAsType(source, R.id.ll_peisongQuYu, "field 'llPeisongQuYu'", LinearLayout.class);
    target.tvHangYe = Utils.findRequiredViewAsType(source, R.id.tv_HangYe, "field 'tvHangYe'", TextView.class);
    // rl_HangYe and iv_map are click targets only: no activity field receives them, and only the
    // reference kept here lets unbind reach them.
    view = Utils.findRequiredView(source, R.id.rl_HangYe, "method 'onViewClicked'");
    view2131297417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map, "method 'onViewClicked'");
    view2131296903 = view;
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
    IdentifyMajorActivity target = this.target;
    // A second call fails loudly instead of passing silently, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views of the layout after unbinding.
    target.ivSfzZheng = null;
    target.ivSfzFan = null;
    target.ivPersonalZheng = null;
    target.ivPersonalAll = null;
    target.btnCommit = null;
    target.etName = null;
    target.etCardId = null;
    target.btnJianZhi = null;
    target.btnZhuanZhi = null;
    target.llRenZhengType = null;
    target.tvAddressName = null;
    target.llIsQiShou = null;
    target.llPeisongQuYu = null;
    target.tvHangYe = null;

    // Listeners are removed before the references are dropped; each anonymous listener captures
    // target, so a view that outlives the binding would otherwise keep the activity reachable.
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
    view2131296932.setOnClickListener(null);
    view2131296932 = null;
    view2131296912.setOnClickListener(null);
    view2131296912 = null;
    view2131296911.setOnClickListener(null);
    view2131296911 = null;
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131297417.setOnClickListener(null);
    view2131297417 = null;
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
  }
}
