/*
 * Finds the refund-application activity's views by resource id, stores them in that activity's
 * fields, and sends taps on the submit button to the activity's onViewClicked. The one-argument
 * constructor searches the window's decor view, so it must run after the activity has set its
 * layout; the two-argument form searches any given root. Every lookup is required, so a missing
 * view, or one of the wrong class, makes construction throw. unbind reverses the work: it nulls
 * each field and detaches the click listener, and a second unbind throws.
 */
package com.evvora.liaoshang.Order.tuikuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvora.liaoshang.R;

public class Order_ShenQingTuiKuan_Activity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, where null is the marker that this binding has already been cleared.
     */
    private Order_ShenQingTuiKuan_Activity target;

    /**
     * Kept separately so unbind can still reach the button and detach its listener after
     * target.btnSubmit has been nulled.
     */
    private View viewBtnSubmit;

    @UiThread
    public Order_ShenQingTuiKuan_Activity_ViewBinding(Order_ShenQingTuiKuan_Activity target) {
        // The decor view is the root of the whole window, so ids anywhere in the content layout
        // are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Order_ShenQingTuiKuan_Activity_ViewBinding(final Order_ShenQingTuiKuan_Activity target, View source) {
        this.target = target;

        View view;
        // The quoted string appears only in the exception message, naming the field whose view was
        // missing or of the wrong class.
        target.rbtAll = Utils.findRequiredViewAsType(source, R.id.rbt_all, "field 'rbtAll'", RadioButton.class);
        target.rbtBufen = Utils.findRequiredViewAsType(source, R.id.rbt_bufen, "field 'rbtBufen'", RadioButton.class);
        target.etTuikuanFee = Utils.findRequiredViewAsType(source, R.id.et_tuikuanFee, "field 'etTuikuanFee'", EditText.class);
        target.llTuikuanType = Utils.findRequiredViewAsType(source, R.id.ll_tuikuanType, "field 'llTuikuanType'", LinearLayout.class);
        target.tvTuikuanGoods = Utils.findRequiredViewAsType(source, R.id.tv_tuikuanGoods, "field 'tvTuikuanGoods'", TextView.class);
        target.spYuanyin = Utils.findRequiredViewAsType(source, R.id.sp_yuanyin, "field 'spYuanyin'", Spinner.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.rvPicture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rvPicture'", RecyclerView.class);
        target.tvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'tvLable'", TextView.class);
        target.ivHeadImgDianpu = Utils.findRequiredViewAsType(source, R.id.iv_head_img_dianpu, "field 'ivHeadImgDianpu'", ImageView.class);
        target.tvNameDianpu = Utils.findRequiredViewAsType(source, R.id.tv_name_dianpu, "field 'tvNameDianpu'", TextView.class);
        target.llDianPu = Utils.findRequiredViewAsType(source, R.id.ll_DianPu, "field 'llDianPu'", LinearLayout.class);
        target.ivHeadImgXuqiu = Utils.findRequiredViewAsType(source, R.id.iv_head_img_xuqiu, "field 'ivHeadImgXuqiu'", ImageView.class);
        target.tvNameXuqiu = Utils.findRequiredViewAsType(source, R.id.tv_name_xuqiu, "field 'tvNameXuqiu'", TextView.class);
        target.tvTimeXuqiu = Utils.findRequiredViewAsType(source, R.id.tv_time_xuqiu, "field 'tvTimeXuqiu'", TextView.class);
        target.tvPriceXuqiu = Utils.findRequiredViewAsType(source, R.id.tv_price_xuqiu, "field 'tvPriceXuqiu'", TextView.class);
        target.tvContentXuqiu = Utils.findRequiredViewAsType(source, R.id.tv_content_xuqiu, "field 'tvContentXuqiu'", TextView.class);
        target.llXuqiu = Utils.findRequiredViewAsType(source, R.id.ll_xuqiu, "field 'llXuqiu'", LinearLayout.class);
        target.rvOrderDetailDianpu = Utils.findRequiredViewAsType(source, R.id.rv_order_detail_dianpu, "field 'rvOrderDetailDianpu'", RecyclerView.class);
        target.tvPeiSongFee = Utils.findRequiredViewAsType(source, R.id.tv_PeiSongFee, "field 'tvPeiSongFee'", TextView.class);
        target.llPeisongFee = Utils.findRequiredViewAsType(source, R.id.ll_peisongFee, "field 'llPeisongFee'", LinearLayout.class);
        target.tvTuihuanFee = Utils.findRequiredViewAsType(source, R.id.tv_tuihuanFee, "field 'tvTuihuanFee'", TextView.class);
        // One lookup serves both purposes: the plain View gets the listener, and castView checks
        // that the same view is a Button before storing it.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        viewBtnSubmit = view;
        // The debouncing listener drops further taps that arrive before the current click has been
        // handled, so a quick double tap calls onViewClicked once.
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
        Order_ShenQingTuiKuan_Activity target = this.target;
        // Reading into a local and checking null first means a repeated unbind fails with this
        // message instead of a NullPointerException on the field writes below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbtAll = null;
        target.rbtBufen = null;
        target.etTuikuanFee = null;
        target.llTuikuanType = null;
        target.tvTuikuanGoods = null;
        target.spYuanyin = null;
        target.etContent = null;
        target.rvPicture = null;
        target.tvLable = null;
        target.ivHeadImgDianpu = null;
        target.tvNameDianpu = null;
        target.llDianPu = null;
        target.ivHeadImgXuqiu = null;
        target.tvNameXuqiu = null;
        target.tvTimeXuqiu = null;
        target.tvPriceXuqiu = null;
        target.tvContentXuqiu = null;
        target.llXuqiu = null;
        target.rvOrderDetailDianpu = null;
        target.tvPeiSongFee = null;
        target.llPeisongFee = null;
        target.tvTuihuanFee = null;
        target.btnSubmit = null;

        // Removing the listener breaks the reference from the button to the anonymous listener,
        // which captures the activity.
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
