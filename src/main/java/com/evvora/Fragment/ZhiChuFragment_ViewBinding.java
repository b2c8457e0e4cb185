/*
 * Assigns ZhiChuFragment's rvZhichu from the rv_zhichu view, failing if that view is missing or is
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

public class ZhiChuFragment_ViewBinding implements Unbinder {
  private ZhiChuFragment target;

  @UiThread
  public ZhiChuFragment_ViewBinding(ZhiChuFragment target, View source) {
    this.target = target;

    target.rvZhichu = Utils.findRequiredViewAsType(source, R.id.rv_zhichu, "field 'rvZhichu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiChuFragment target = this.target;
    // Calling unbind twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvZhichu = null;
  }
}
