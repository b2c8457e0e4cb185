/*
 * Binds HistoricalRecordsActivity's one list field to the rv_histroys view under a root view, and
 * clears it on unbind. There are no click listeners to attach or remove, and a second unbind
 * throws IllegalStateException.
 */
package com.evvora.liaoshang.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvora.liaoshang.R;

public class HistoricalRecordsActivity_ViewBinding implements Unbinder {
  private HistoricalRecordsActivity target;

  @UiThread
  public HistoricalRecordsActivity_ViewBinding(HistoricalRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoricalRecordsActivity_ViewBinding(HistoricalRecordsActivity target, View source) {
    this.target = target;

    // Finds the view by id and casts it to RecyclerView. If the view is missing or of another
    // type, it fails with the field name in the message.
    target.rvHistroys = Utils.findRequiredViewAsType(source, R.id.rv_histroys, "field 'rvHistroys'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoricalRecordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistroys = null;
  }
}
