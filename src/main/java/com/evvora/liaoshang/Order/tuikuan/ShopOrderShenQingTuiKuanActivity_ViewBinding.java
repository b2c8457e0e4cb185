/*
 * Connects each view field of ShopOrderShenQingTuiKuanActivity to its view by id and routes taps
 * on the phone icon and the commit button to onViewClicked. The constructor looks up every id,
 * throwing if a required view is missing or has the wrong type, and attaches debounced click
 * listeners to the two clickable views, keeping those views in its own fields. unbind nulls every
 * field on the activity, detaches both listeners, and throws if called a second time.
 */
package com.evvora.liaoshang.Order.tuikuan;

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

import com.evvora.View.NoScrollRecyclerView;
import com.evvora.liaoshang.R;

public class ShopOrderShenQingTuiKuanActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ShopOrderShenQingTuiKuanActivity target;

  /**
   * Kept only so unbind can remove the img_phone listener.
   */
  private View view2131296828;

  /**
   * Kept only so unbind can remove the btn_commit listener.
   */
  private View view2131296443;

  @UiThread
  public ShopOrderShenQingTuiKuanActivity_ViewBinding(ShopOrderShenQingTuiKuanActivity target) {
    // Uses the activity's window decor view as the root, so every id is searched in the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopOrderShenQingTuiKuanActivity_ViewBinding(final ShopOrderShenQingTuiKuanActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tvShopName'", TextView.class);
    target.tvShopDistance = Utils.findRequiredViewAsType(source, R.id.tv_shopDistance, "field 'tvShopDistance'", TextView.class);
    target.tvShopAdress = Utils.findRequiredViewAsType(source, R.id.tv_shopAdress, "field 'tvShopAdress'", TextView.class);
    // Found as a plain View first because the same object both fills the field and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.img_phone, "field 'imgPhone' and method 'onViewClicked'");
    target.imgPhone = Utils.castView(view, R.id.img_phone, "field 'imgPhone'", ImageView.class);
    view2131296828 = view;
    // The debouncing listener filters rapid repeated taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlOrderGoods = Utils.findRequiredViewAsType(source, R.id.rl_orderGoods, "field 'rlOrderGoods'", NoScrollRecyclerView.class);
    target.tvYouHui1 = Utils.findRequiredViewAsType(source, R.id.tv_youHui1, "field 'tvYouHui1'", TextView.class);
    target.tvYouHui2 = Utils.findRequiredViewAsType(source, R.id.tv_youHui2, "field 'tvYouHui2'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_totalFee, "field 'tvTotalFee'", TextView.class);
    target.rlYuanYin = Utils.findRequiredViewAsType(source, R.id.rl_yuanYin, "field 'rlYuanYin'", NoScrollRecyclerView.class);
    target.tvBaozhuangFee = Utils.findRequiredViewAsType(source, R.id.tv_baozhuangFee, "field 'tvBaozhuangFee'", TextView.class);
    target.llBaozhuangFee = Utils.findRequiredViewAsType(source, R.id.ll_baozhuangFee, "field 'llBaozhuangFee'", LinearLayout.class);
    target.tvPeiSongFee = Utils.findRequiredViewAsType(source, R.id.tv_peiSongFee, "field 'tvPeiSongFee'", TextView.class);
    target.llPeiSongFee = Utils.findRequiredViewAsType(source, R.id.ll_peiSongFee, "field 'llPeiSongFee'", LinearLayout.class);
    target.llManJian = Utils.findRequiredViewAsType(source, R.id.ll_manJian, "field 'llManJian'", LinearLayout.class);
    target.tvYouHui3 = Utils.findRequiredViewAsType(source, R.id.tv_youHui3, "field 'tvYouHui3'", TextView.class);
    target.tvTuiKuanFee = Utils.findRequiredViewAsType(source, R.id.tv_tuiKuanFee, "field 'tvTuiKuanFee'", TextView.class);
    target.tvTiShi = Utils.findRequiredViewAsType(source, R.id.tv_tiShi, "field 'tvTiShi'", TextView.class);
    target.llTiShi = Utils.findRequiredViewAsType(source, R.id.ll_tiShi, "field 'llTiShi'", LinearLayout.class);
    target.llTuiKuanFee = Utils.findRequiredViewAsType(source, R.id.ll_tuiKuanFee, "field 'llTuiKuanFee'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view2131296443 = view;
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
    ShopOrderShenQingTuiKuanActivity target = this.target;
    // A second unbind fails fast instead of silently touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binding holds no activity reference
    // afterwards.
    this.target = null;

    target.tvShopName = null;
    target.tvShopDistance = null;
    target.tvShopAdress = null;
    target.imgPhone = null;
    target.rlOrderGoods = null;
    target.tvYouHui1 = null;
    target.tvYouHui2 = null;
    target.tvTotalFee = null;
    target.rlYuanYin = null;
    target.tvBaozhuangFee = null;
    target.llBaozhuangFee = null;
    target.tvPeiSongFee = null;
    target.llPeiSongFee = null;
    target.llManJian = null;
    target.tvYouHui3 = null;
    target.tvTuiKuanFee = null;
    target.tvTiShi = null;
    target.llTiShi = null;
    target.llTuiKuanFee = null;
    target.btnCommit = null;

    // Detaching the listeners drops their captured reference to the activity held by the views.
    view2131296828.setOnClickListener(null);
    view2131296828 = null;
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
  }
}
