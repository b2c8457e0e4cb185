/*
 * Assigns ShopOfHangyeFragment's sySort from the sy_sort view, failing if that view is missing or
 * is not a RecyclerView. unbind nulls both the target and the field.
 */
package com.evvora.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvora.liaoshang.R;

public class ShopOfHangyeFragment_ViewBinding implements Unbinder {
  private ShopOfHangyeFragment target;

  @UiThread
  public ShopOfHangyeFragment_ViewBinding(ShopOfHangyeFragment target, View source) {
    this.target = target;

    target.sySort = Utils.findRequiredViewAsType(source, R.id.sy_sort, "field 'sySort'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOfHangyeFragment target = this.target;
    // A second unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sySort = null;
  }
}
