/*
 * Connects a SelectAddrActivity to its layout. The constructor finds the map view, the address
 * list, the search and map frames, and the search field by id under a root view (by default the
 * window's decor view) and stores them in the activity's fields. It gives the left and right title
 * buttons debouncing click listeners that both call the activity's onViewClicked, and it keeps
 * those two views so their listeners can be removed. unbind clears the five fields and both
 * listeners, and it throws if called a second time.
 */
package com.evvora.liaoshang.Publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.evvora.liaoshang.R;

public class SelectAddrActivity_ViewBinding implements Unbinder {
    private SelectAddrActivity target;
    private View view2131298156;
    private View view2131298260;

    @UiThread
    public SelectAddrActivity_ViewBinding(SelectAddrActivity target) {
        // The lookups search the whole decor view, so the activity's layout must be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectAddrActivity_ViewBinding(final SelectAddrActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has a different class; the
        // quoted text names the field in that error.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", MapView.class);
        target.rvAddr = Utils.findRequiredViewAsType(source, R.id.rv_addr, "field 'rvAddr'", RecyclerView.class);
        target.frameSearch = Utils.findRequiredViewAsType(source, R.id.frame_search, "field 'frameSearch'", FrameLayout.class);
        target.etAddrSearch = Utils.findRequiredViewAsType(source, R.id.et_addr_search, "field 'etAddrSearch'", EditText.class);
        target.frameMap = Utils.findRequiredViewAsType(source, R.id.frame_map, "field 'frameMap'", FrameLayout.class);
        // The two title buttons have no fields; they are only click sources, told apart in
        // onViewClicked by their id.
        view = Utils.findRequiredView(source, R.id.tv_left_15sp, "method 'onViewClicked'");
        view2131298156 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
        view2131298260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectAddrActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind fails at the check above.
        this.target = null;

        target.mMapView = null;
        target.rvAddr = null;
        target.frameSearch = null;
        target.etAddrSearch = null;
        target.frameMap = null;

        // Detaching the listeners drops their references to the activity, so the views no longer
        // keep it reachable.
        view2131298156.setOnClickListener(null);
        view2131298156 = null;
        view2131298260.setOnClickListener(null);
        view2131298260 = null;
    }
}
