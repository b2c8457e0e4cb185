/*
 * Connects an Order_TuiKuan_ChuLi_Activity to its layout. The constructor looks up each view by
 * resource id and stores it in the activity's field. Four of those views also get a click listener
 * that forwards to the activity's onViewClicked(View), and those four are kept here so unbind can
 * detach their listeners later. Binding must happen after the layout is set, and unbind may run
 * only once. Unbinding clears the activity fields and the listeners so the views no longer hold
 * the activity.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvora.liaoshang.R;

public class Order_TuiKuan_ChuLi_Activity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is null after unbind, which is how a second unbind call is detected.
   */
  private Order_TuiKuan_ChuLi_Activity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; the activity's own fields are
   * nulled first and could no longer reach them.
   */
  private View tvYuanyinView;
  private View tvYuanyin2View;
  private View btnCancleView;
  private View btnSubmitView;

  @UiThread
  public Order_TuiKuan_ChuLi_Activity_ViewBinding(Order_TuiKuan_ChuLi_Activity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Order_TuiKuan_ChuLi_Activity_ViewBinding(final Order_TuiKuan_ChuLi_Activity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.rbtAll = Utils.findRequiredViewAsType(source, R.id.rbt_all, "field 'rbtAll'", RadioButton.class);
    target.rbtBufen = Utils.findRequiredViewAsType(source, R.id.rbt_bufen, "field 'rbtBufen'", RadioButton.class);
    // Clickable views are fetched untyped first so the same View can be stored, cast into the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_yuanyin, "field 'tvYuanyin' and method 'onViewClicked'");
    target.tvYuanyin = Utils.castView(view, R.id.tv_yuanyin, "field 'tvYuanyin'", TextView.class);
    tvYuanyinView = view;
    // All four listeners call the same onViewClicked(View) and pass the clicked view along; the
    // debouncing base drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yuanyin2, "field 'tvYuanyin2' and method 'onViewClicked'");
    target.tvYuanyin2 = Utils.castView(view, R.id.tv_yuanyin2, "field 'tvYuanyin2'", TextView.class);
    tvYuanyin2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etTuikuanFee = Utils.findRequiredViewAsType(source, R.id.et_tuikuanFee, "field 'etTuikuanFee'", EditText.class);
    target.llTuikuanType = Utils.findRequiredViewAsType(source, R.id.ll_tuikuanType, "field 'llTuikuanType'", LinearLayout.class);
    target.tvTuikuanGoods = Utils.findRequiredViewAsType(source, R.id.tv_tuikuanGoods, "field 'tvTuikuanGoods'", TextView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_Image, "field 'rvImage'", RecyclerView.class);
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
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", Button.class);
    btnCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Order_TuiKuan_ChuLi_Activity target = this.target;
    // A second call finds target null and fails fast instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding stops referencing the activity even though the view fields are
    // reset afterwards.
    this.target = null;

    target.rbtAll = null;
    target.rbtBufen = null;
    target.etTuikuanFee = null;
    target.llTuikuanType = null;
    target.tvTuikuanGoods = null;
    target.tvYuanyin = null;
    target.tvYuanyin2 = null;
    target.rvImage = null;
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
    target.btnCancle = null;
    target.btnSubmit = null;

    // The anonymous listeners capture the activity, so they are removed from the views to stop the
    // views from keeping it reachable.
    tvYuanyinView.setOnClickListener(null);
    tvYuanyinView = null;
    tvYuanyin2View.setOnClickListener(null);
    tvYuanyin2View = null;
    btnCancleView.setOnClickListener(null);
    btnCancleView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
