/*
 * Connects WanShanZiLiaoActivity's views to its fields and its click handler. The constructor
 * looks up each view by id, casts it into the matching field on target, and gives the five
 * clickable views a DebouncingOnClickListener that calls onViewClicked. unbind undoes this: it
 * nulls the target's fields and removes those listeners, and a second call throws.
 */
package com.evvora.liaoshang.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvora.liaoshang.R;

public class WanShanZiLiaoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a repeated unbind is detected.
   */
  private WanShanZiLiaoActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The next four fields serve the same
   * purpose.
   */
  private View view2131296890;

  private View view2131297338;

  private View view2131297003;

  private View view2131298064;

  private View view2131297336;

  @UiThread
  public WanShanZiLiaoActivity_ViewBinding(WanShanZiLiaoActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run before binding, as
    // it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WanShanZiLiaoActivity_ViewBinding(final WanShanZiLiaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not in the layout. The text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg' and method 'onViewClicked'");
    target.ivHeadImg = Utils.castView(view, R.id.iv_head_img, "field 'ivHeadImg'", RoundedImageView.class);
    view2131296890 = view;
    // Filters rapid repeat clicks before passing the click to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_age, "field 'll_age' and method 'onViewClicked'");
    target.ll_age = Utils.castView(view, R.id.ll_age, "field 'll_age'", LinearLayout.class);
    view2131297003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and cast to their type.
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.etNickName, "field 'etNickName'", EditText.class);
    target.etSex = Utils.findRequiredViewAsType(source, R.id.et_Sex, "field 'etSex'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rb_Nan, "field 'rbNan' and method 'onViewClicked'");
    target.rbNan = Utils.castView(view, R.id.rb_Nan, "field 'rbNan'", RadioButton.class);
    view2131297336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_Nv, "field 'rbNv' and method 'onViewClicked'");
    target.rbNv = Utils.castView(view, R.id.rb_Nv, "field 'rbNv'", RadioButton.class);
    view2131297338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etIndustry = Utils.findRequiredViewAsType(source, R.id.et_industry, "field 'etIndustry'", EditText.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_companyName, "field 'etCompanyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131298064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_Age, "field 'etAge'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WanShanZiLiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second call fails the check above.
    this.target = null;

    target.ivHeadImg = null;
    target.ll_age = null;
    target.etNickName = null;
    target.etSex = null;
    target.rbNan = null;
    target.rbNv = null;
    target.etIndustry = null;
    target.etCompanyName = null;
    target.tvCommit = null;
    target.etAge = null;

    // Removing each listener drops the listener's reference to the target activity.
    view2131296890.setOnClickListener(null);
    view2131296890 = null;
    view2131297003.setOnClickListener(null);
    view2131297003 = null;
    view2131297336.setOnClickListener(null);
    view2131297336 = null;
    view2131297338.setOnClickListener(null);
    view2131297338 = null;
    view2131298064.setOnClickListener(null);
    view2131298064 = null;
  }
}
