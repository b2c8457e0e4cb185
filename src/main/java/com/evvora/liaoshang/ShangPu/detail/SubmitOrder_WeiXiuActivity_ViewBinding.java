/*
 * Puts the views of SubmitOrder_WeiXiuActivity's layout into the activity's fields and sends
 * clicks on three of them to the activity's onViewClicked. unbind later undoes all of this. The
 * constructor looks up each id under a source view, and the lookup fails as soon as a required
 * view is missing or has the wrong class. The clickable views are also kept in this object, so
 * unbind can detach their listeners without searching the layout again. Construction comes first,
 * and unbind may run only once, because it nulls target and a second call then throws.
 */
package com.evvora.liaoshang.ShangPu.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvora.liaoshang.R;

public class SubmitOrder_WeiXiuActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled in. It is set to null by unbind, and that null is
   * how a repeated unbind is detected.
   */
  private SubmitOrder_WeiXiuActivity target;

  /**
   * This field and the next two keep the views that received listeners, because unbind needs them
   * to remove those listeners.
   */
  private View addressClickView;

  private View chooseAddressView;

  private View submitView;

  @UiThread
  public SubmitOrder_WeiXiuActivity_ViewBinding(SubmitOrder_WeiXiuActivity target) {
    // Uses the window's decor view as the search root, so each id below may sit anywhere in the
    // activity's window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitOrder_WeiXiuActivity_ViewBinding(final SubmitOrder_WeiXiuActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found under source or the view is not of the
    // given class. The quoted string names the field in that error message.
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvAddresstype = Utils.findRequiredViewAsType(source, R.id.tv_addresstype, "field 'tvAddresstype'", TextView.class);
    target.tvShouHuoAdress = Utils.findRequiredViewAsType(source, R.id.tv_ShouHuoAdress, "field 'tvShouHuoAdress'", TextView.class);
    target.llAddressAndType = Utils.findRequiredViewAsType(source, R.id.ll_addressAndType, "field 'llAddressAndType'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llNameAndPhone = Utils.findRequiredViewAsType(source, R.id.ll_nameAndPhone, "field 'llNameAndPhone'", LinearLayout.class);
    // A clickable view is fetched untyped first, so the same View object can be cast for the
    // field, saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_addressClick, "field 'llAddressClick' and method 'onViewClicked'");
    target.llAddressClick = Utils.castView(view, R.id.ll_addressClick, "field 'llAddressClick'", LinearLayout.class);
    addressClickView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled. All three listeners pass the clicked view to the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chose_adress, "field 'ivChoseAdress' and method 'onViewClicked'");
    target.ivChoseAdress = Utils.castView(view, R.id.iv_chose_adress, "field 'ivChoseAdress'", ImageView.class);
    chooseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llShouHuoAdress = Utils.findRequiredViewAsType(source, R.id.ll_ShouHuoAdress, "field 'llShouHuoAdress'", LinearLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_Total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These remaining views get no listener, so unbind only nulls their fields.
    target.ivGoodsPhoto = Utils.findRequiredViewAsType(source, R.id.iv_goodsPhoto, "field 'ivGoodsPhoto'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", TextView.class);
    target.llZhekou = Utils.findRequiredViewAsType(source, R.id.ll_zhekou, "field 'llZhekou'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitOrder_WeiXiuActivity target = this.target;
    // A second unbind finds target already null, because the next line clears it, and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the bound views.
    target.llAddress = null;
    target.tvAddresstype = null;
    target.tvShouHuoAdress = null;
    target.llAddressAndType = null;
    target.tvName = null;
    target.tvPhone = null;
    target.llNameAndPhone = null;
    target.llAddressClick = null;
    target.ivChoseAdress = null;
    target.llShouHuoAdress = null;
    target.tvTotal = null;
    target.btnSubmit = null;
    target.ivGoodsPhoto = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.tvPriceOld = null;
    target.llZhekou = null;

    // The listeners are removed as well. Each anonymous listener captures target, so a listener
    // left on a view would keep the activity reachable from that view.
    addressClickView.setOnClickListener(null);
    addressClickView = null;
    chooseAddressView.setOnClickListener(null);
    chooseAddressView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
