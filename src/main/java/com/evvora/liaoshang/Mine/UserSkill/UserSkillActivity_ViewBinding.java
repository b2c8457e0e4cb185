/*
 * Connects UserSkillActivity to its layout through ButterKnife. The constructor looks up the skill
 * RecyclerView and the commit button and puts a debounced click on the button that calls
 * onViewClicked. unbind drops these references again and may run only once.
 */
package com.evvora.liaoshang.Mine.UserSkill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvora.liaoshang.R;

public class UserSkillActivity_ViewBinding implements Unbinder {
  private UserSkillActivity target;

  private View view2131296443;

  @UiThread
  public UserSkillActivity_ViewBinding(UserSkillActivity target) {
    // The activity's decor view is the root that both views are searched in.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSkillActivity_ViewBinding(final UserSkillActivity target, View source) {
    this.target = target;

    View view;
    target.rlUserSkill = Utils.findRequiredViewAsType(source, R.id.rl_userSkill, "field 'rlUserSkill'", RecyclerView.class);
    // findRequiredView fails if the layout has no commit button; the view is kept so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view2131296443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSkillActivity target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlUserSkill = null;

    // The click listener is removed so the button no longer holds the activity.
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
  }
}
