/*
 * Connects a PublishNeedActivity to its layout. The constructor finds each required view by id
 * under a root view (by default the window's decor view), casts it, and stores it in the matching
 * field of the activity. Four of those views also get a click listener, and every listener calls
 * the activity's single onViewClicked handler. The clickable views are kept in fields so that
 * unbind can later remove their listeners. unbind also clears every bound field, and it may run
 * only once per binding.
 */
package com.evvora.liaoshang.Publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvora.liaoshang.R;

public class PublishNeedActivity_ViewBinding implements Unbinder {
    private PublishNeedActivity target;
    /**
     * The four View fields below hold the views that were given click listeners at construction,
     * so unbind can detach exactly those listeners.
     */
    private View view2131297417;
    private View view2131296999;
    private View view2131298244;
    private View view2131298156;

    @UiThread
    public PublishNeedActivity_ViewBinding(PublishNeedActivity target) {
        // Binding against the decor view means every id is searched in the whole window, so
        // setContentView must already have run or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishNeedActivity_ViewBinding(final PublishNeedActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing or the view is not of the given class; the
        // quoted text names the field in that error.
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.rvPicture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rvPicture'", RecyclerView.class);
        target.tvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'tvLable'", TextView.class);
        target.tvHangYe = Utils.findRequiredViewAsType(source, R.id.tv_HangYe, "field 'tvHangYe'", TextView.class);
        // rl_HangYe is both a field and a click target, so it is found once as a plain View, cast
        // for the field, and the uncast view keeps the listener.
        view = Utils.findRequiredView(source, R.id.rl_HangYe, "field 'rlHangYe' and method 'onViewClicked'");
        target.rlHangYe = Utils.castView(view, R.id.rl_HangYe, "field 'rlHangYe'", RelativeLayout.class);
        view2131297417 = view;
        // The debouncing listener ignores a second tap that arrives before the first one has been
        // handled, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All four listeners call the same handler, so the activity must tell the sources
                // apart by clicked.getId().
                target.onViewClicked(clicked);
            }
        });
        target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_addr, "field 'llAddr' and method 'onViewClicked'");
        target.llAddr = Utils.castView(view, R.id.ll_addr, "field 'llAddr'", RelativeLayout.class);
        view2131296999 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etAddr = Utils.findRequiredViewAsType(source, R.id.et_addr, "field 'etAddr'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
        target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
        view2131298244 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // tv_left_15sp is only a click target and has no field in the activity, so nothing is
        // assigned for it.
        view = Utils.findRequiredView(source, R.id.tv_left_15sp, "method 'onViewClicked'");
        view2131298156 = view;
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
        PublishNeedActivity target = this.target;
        // target is set to null on the first call, so a second unbind fails here instead of
        // working on views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etContent = null;
        target.rvPicture = null;
        target.tvLable = null;
        target.tvHangYe = null;
        target.rlHangYe = null;
        target.tvAddr = null;
        target.llAddr = null;
        target.etAddr = null;
        target.tvPublish = null;

        // Removing each listener drops the anonymous listener's reference to the activity, so a
        // view that outlives the binding does not keep the activity alive.
        view2131297417.setOnClickListener(null);
        view2131297417 = null;
        view2131296999.setOnClickListener(null);
        view2131296999 = null;
        view2131298244.setOnClickListener(null);
        view2131298244 = null;
        view2131298156.setOnClickListener(null);
        view2131298156 = null;
    }
}
