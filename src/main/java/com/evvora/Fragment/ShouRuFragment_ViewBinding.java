/*
 * Assigns ShouRuFragment's rvShouru from the rv_shouru view, failing if that view is missing or is
 * the wrong type. unbind nulls the target and the field.
 */
package com.evvora.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvora.liaoshang.R;

public class ShouRuFragment_ViewBinding implements Unbinder {
  private ShouRuFragment target;

  @UiThread
  public ShouRuFragment_ViewBinding(ShouRuFragment target, View source) {
    this.target = target;

    target.rvShouru = Utils.findRequiredViewAsType(source, R.id.rv_shouru, "field 'rvShouru'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouRuFragment target = this.target;
    // Calling unbind twice throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShouru = null;
  }
}
