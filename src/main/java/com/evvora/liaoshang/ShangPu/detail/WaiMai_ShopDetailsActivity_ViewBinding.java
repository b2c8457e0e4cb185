/*
 * Puts the views of WaiMai_ShopDetailsActivity's layout into the activity's fields. These include
 * the header images, the toolbar, the tabs and pager, several list and text sections and a group
 * of cart-related views. Clicks on nine of the views go to one onViewClicked method on the
 * activity. The constructor walks the ids in order and throws on the first one that is missing or
 * has the wrong class, so in that case no binding is returned. Each clickable view is also kept in
 * a private field. unbind nulls the activity's fields, then removes those listeners, and throws if
 * it is called a second time.
 */
package com.evvora.liaoshang.ShangPu.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvora.liaoshang.R;
import com.zhy.autolayout.AutoLinearLayout;

public class WaiMai_ShopDetailsActivity_ViewBinding implements Unbinder {
  /**
   * This stays non-null between construction and unbind. Its null state is the only sign that the
   * bindings are already cleared.
   */
  private WaiMai_ShopDetailsActivity target;

  /**
   * This field and the eight View fields below hold the clickable views, one each, so unbind can
   * remove their listeners.
   */
  private View shopNameView;

  private View backShopView;

  private View collectView;

  private View shopPhotoView;

  private View rightShopView;

  private View commitView;

  private View shoppingCartView;

  private View leftCartView;

  private View rightCommitView;

  @UiThread
  public WaiMai_ShopDetailsActivity_ViewBinding(WaiMai_ShopDetailsActivity target) {
    // The decor view is the search root, so every id below must be somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaiMai_ShopDetailsActivity_ViewBinding(final WaiMai_ShopDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Some ids do not match their field names (iv_backShop fills ivBack, tv_shop_num fills tvGwc,
    // iv_rightShop fills ivRight). Renaming a layout id therefore means editing the lookup here,
    // not the field.
    view = Utils.findRequiredView(source, R.id.tv_shopName, "field 'tvShopName' and method 'onViewClicked'");
    target.tvShopName = Utils.castView(view, R.id.tv_shopName, "field 'tvShopName'", TextView.class);
    shopNameView = view;
    // The debouncing listener drops taps that arrive while an earlier click is still being
    // handled. Every listener in this constructor passes the clicked view to the same
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_backShop, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_backShop, "field 'ivBack'", ImageView.class);
    backShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handler are only located and cast. unbind nulls them but has no listener
    // to remove.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titleShop, "field 'tvTitle'", TextView.class);
    target.tvGwc = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tvGwc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_collectShop, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collectShop, "field 'ivCollect'", ImageView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopPhoto, "field 'ivShopPhoto' and method 'onViewClicked'");
    target.ivShopPhoto = Utils.castView(view, R.id.iv_shopPhoto, "field 'ivShopPhoto'", ImageView.class);
    shopPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivBgShopPhoto = Utils.findRequiredViewAsType(source, R.id.iv_Bg_shopPhoto, "field 'ivBgShopPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_rightShop, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_rightShop, "field 'ivRight'", ImageView.class);
    rightShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llGouwuche = Utils.findRequiredViewAsType(source, R.id.ll_gouwuche, "field 'llGouwuche'", LinearLayout.class);
    target.tvShoppingCardToTalFee = Utils.findRequiredViewAsType(source, R.id.tv_shoppingCardToTalFee, "field 'tvShoppingCardToTalFee'", TextView.class);
    // The cart view must be a RelativeLayout, or the cast check throws with the quoted field name.
    view = Utils.findRequiredView(source, R.id.rl_shoppingCart, "field 'rlShoppingCart' and method 'onViewClicked'");
    target.rlShoppingCart = Utils.castView(view, R.id.rl_shoppingCart, "field 'rlShoppingCart'", RelativeLayout.class);
    shoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The view with id include_cart_count_submit must be a LinearLayout, or this lookup throws.
    target.layoutCartCountSubmit = Utils.findRequiredViewAsType(source, R.id.include_cart_count_submit, "field 'layoutCartCountSubmit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_left_cart, "field 'layoutLeftCart' and method 'onViewClicked'");
    // The ll_left_cart id must resolve to a ConstraintLayout, even though its id prefix matches
    // the LinearLayout ids. A LinearLayout there would fail the cast.
    target.layoutLeftCart = Utils.castView(view, R.id.ll_left_cart, "field 'layoutLeftCart'", ConstraintLayout.class);
    leftCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right_commit, "field 'layoutRightCommit' and method 'onViewClicked'");
    target.layoutRightCommit = Utils.castView(view, R.id.ll_right_commit, "field 'layoutRightCommit'", LinearLayout.class);
    rightCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ivGwc = Utils.findRequiredViewAsType(source, R.id.iv_gwc, "field 'ivGwc'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.llMiaoshaArray = Utils.findRequiredViewAsType(source, R.id.ll_miaosha_array, "field 'llMiaoshaArray'", LinearLayout.class);
    // These fields require AutoLinearLayout, while their sibling array containers use
    // LinearLayout. The layout must declare that class for these ids, or the lookup throws.
    target.llMiaosha = Utils.findRequiredViewAsType(source, R.id.ll_miaosha, "field 'llMiaosha'", AutoLinearLayout.class);
    target.llZhekouArray = Utils.findRequiredViewAsType(source, R.id.ll_zhekou_array, "field 'llZhekouArray'", LinearLayout.class);
    target.llZhekou = Utils.findRequiredViewAsType(source, R.id.ll_zhekou, "field 'llZhekou'", AutoLinearLayout.class);
    target.llGonggao = Utils.findRequiredViewAsType(source, R.id.ll_gonggao, "field 'llGonggao'", AutoLinearLayout.class);
    target.tvGonggao = Utils.findRequiredViewAsType(source, R.id.tv_gonggao, "field 'tvGonggao'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    // rlMiaoSha and rlZhekou are RecyclerViews despite their rl prefix, and the type check
    // enforces this.
    target.rlMiaoSha = Utils.findRequiredViewAsType(source, R.id.rl_miaoSha, "field 'rlMiaoSha'", RecyclerView.class);
    target.rlZhekou = Utils.findRequiredViewAsType(source, R.id.rl_zhekou, "field 'rlZhekou'", RecyclerView.class);
    // Snake-case fields are bound the same way, and the error text uses the names as written.
    target.tv_shop_num2 = Utils.findRequiredViewAsType(source, R.id.tv_shop_num2, "field 'tv_shop_num2'", TextView.class);
    target.tv_shopping_price2 = Utils.findRequiredViewAsType(source, R.id.tv_shopping_price2, "field 'tv_shopping_price2'", TextView.class);
    target.tv_shopping_deliver2 = Utils.findRequiredViewAsType(source, R.id.tv_shopping_deliver2, "field 'tv_shopping_deliver2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaiMai_ShopDetailsActivity target = this.target;
    // The guard relies on the next line: once target is nulled, a repeated unbind throws here
    // instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, including the nine clickable ones, so the
    // activity keeps no reference to these views.
    target.tvShopName = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvGwc = null;
    target.ivCollect = null;
    target.ivShopPhoto = null;
    target.ivBgShopPhoto = null;
    target.ivRight = null;
    target.btnCommit = null;
    target.llGouwuche = null;
    target.tvShoppingCardToTalFee = null;
    target.rlShoppingCart = null;
    target.layoutCartCountSubmit = null;
    target.layoutLeftCart = null;
    target.layoutRightCommit = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.ivGwc = null;
    target.tvCount = null;
    target.tvDistance = null;
    target.llMiaoshaArray = null;
    target.llMiaosha = null;
    target.llZhekouArray = null;
    target.llZhekou = null;
    target.llGonggao = null;
    target.tvGonggao = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.rlMiaoSha = null;
    target.rlZhekou = null;
    target.tv_shop_num2 = null;
    target.tv_shopping_price2 = null;
    target.tv_shopping_deliver2 = null;

    // The listeners are removed in the same order they were set. Each one captures target, so
    // leaving one on its view would keep the activity reachable.
    shopNameView.setOnClickListener(null);
    shopNameView = null;
    backShopView.setOnClickListener(null);
    backShopView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    shopPhotoView.setOnClickListener(null);
    shopPhotoView = null;
    rightShopView.setOnClickListener(null);
    rightShopView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    shoppingCartView.setOnClickListener(null);
    shoppingCartView = null;
    leftCartView.setOnClickListener(null);
    leftCartView = null;
    rightCommitView.setOnClickListener(null);
    rightCommitView = null;
  }
}
