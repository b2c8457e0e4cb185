/*
 * Shop detail screen for the shop in the "shopid" extra. On create it loads three things at once:
 * the shop, its goods, and this shop's cart count and total. The goods list is the only page of a
 * one-page ViewPager under the tabs. Every request goes through the request helper, so each one
 * carries the shop id. Adding a goods item posts one unit and then reloads the cart bar, while the
 * collect star toggles between two endpoints and changes its state only on success. A restart
 * reloads only the cart bar, and the cart area and submit button lead to the cart and to the
 * delivery order screen.
 */
package com.evvora.liaoshang.ShangPu.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvora.Base.BaseActivity;
import com.evvora.Constans;
import com.evvora.Model.GetShopCarCount;
import com.evvora.Model.GoodsListM;
import com.evvora.Model.ShopDetailM;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.CustomHttpListener;
import com.evvora.Nohttp.MessageListener;
import com.evvora.Utils.CommonUtil;
import com.evvora.Utils.HistoryDao;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.View.ImageViewDialog;
import com.evvora.api.BaseUrl;
import com.evvora.liaoshang.Order.Order_PeiSong_Activiy;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.ShoppingCart.ShoppingCartActivity;
import com.yanzhenjie.nohttp.rest.Request;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 商户详情: the shop (SHOPDETAIL), its goods (findShopGoods) with "加入购物车", collect, and the cart
 * bar of this shop (getShopCarCount) leading to the cart and to the delivery order.
 * Extras: shopid, userindustry.
 */
public class WaiMai_ShopDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_shopName)
    TextView tvShopName;
    @BindView(R.id.iv_backShop)
    ImageView ivBack;
    @BindView(R.id.tv_titleShop)
    TextView tvTitle;
    @BindView(R.id.tv_shop_num)
    TextView tvGwc;
    @BindView(R.id.iv_collectShop)
    ImageView ivCollect;
    @BindView(R.id.iv_shopPhoto)
    ImageView ivShopPhoto;
    @BindView(R.id.iv_Bg_shopPhoto)
    ImageView ivBgShopPhoto;
    @BindView(R.id.iv_rightShop)
    ImageView ivRight;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.ll_gouwuche)
    LinearLayout llGouwuche;
    @BindView(R.id.tv_shoppingCardToTalFee)
    TextView tvShoppingCardToTalFee;
    @BindView(R.id.rl_shoppingCart)
    RelativeLayout rlShoppingCart;
    @BindView(R.id.include_cart_count_submit)
    LinearLayout layoutCartCountSubmit;
    @BindView(R.id.ll_left_cart)
    ConstraintLayout layoutLeftCart;
    @BindView(R.id.ll_right_commit)
    LinearLayout layoutRightCommit;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.iv_gwc)
    ImageView ivGwc;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.ll_miaosha_array)
    LinearLayout llMiaoshaArray;
    @BindView(R.id.ll_miaosha)
    AutoLinearLayout llMiaosha;
    @BindView(R.id.ll_zhekou_array)
    LinearLayout llZhekouArray;
    @BindView(R.id.ll_zhekou)
    AutoLinearLayout llZhekou;
    @BindView(R.id.ll_gonggao)
    AutoLinearLayout llGonggao;
    @BindView(R.id.tv_gonggao)
    TextView tvGonggao;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.rl_miaoSha)
    RecyclerView rlMiaoSha;
    @BindView(R.id.rl_zhekou)
    RecyclerView rlZhekou;
    @BindView(R.id.tv_shop_num2)
    TextView tv_shop_num2;
    @BindView(R.id.tv_shopping_price2)
    TextView tv_shopping_price2;
    @BindView(R.id.tv_shopping_deliver2)
    TextView tv_shopping_deliver2;

    /**
     * This is read from the "shopid" extra and sent with every request. It is passed on to the
     * order screen as "shopId".
     */
    private String shopid;
    /**
     * Used only for the history record written when the detail arrives.
     */
    private String userindustry;
    /**
     * This stays null until the detail arrives, which is why the photo click checks it.
     */
    private ShopDetailM.ResultObjBean shop;
    /**
     * Mirrors the star icon. It is set from the detail's iscollect and after each successful
     * toggle.
     */
    private boolean isCollect;
    private List<GoodsListM.ResultObjBean> goodsList = new ArrayList<>();
    private GoodsAdapter goodsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wai_mai_shop_details);
        ButterKnife.bind(this);
        shopid = getIntent().getStringExtra("shopid");
        userindustry = getIntent().getStringExtra("userindustry");
        // The goods list is built in code and reused as the pager's single page.
        RecyclerView goodsView = new RecyclerView(this);
        goodsView.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new GoodsAdapter(goodsList);
        goodsView.setAdapter(goodsAdapter);
        viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Identity comparison works because instantiateItem returns the page view itself.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The same RecyclerView instance is added as the page and returned as its key.
                container.addView(goodsView);
                return goodsView;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "商品";
            }
        });
        // The tab strip gets its single 商品 tab from getPageTitle.
        tabLayout.setupWithViewPager(viewpager);
        getShopDetail();
        getShopGoods();
        getShopCarCount();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only the cart bar is refreshed on restart, since the cart screen can change it. The shop
        // and goods are not reloaded.
        getShopCarCount();
    }

    private Request<String> request(String path) {
        // This is the base POST with the shop id, and each caller adds its own parameters to it.
        return CommonUtil.postRequest(this, path).add("shopid", shopid);
    }

    private void getShopDetail() {
        // The current position from Constans is sent with the detail request. The response's
        // distance is shown in Km.
        Request<String> request = request(BaseUrl.SHOPDETAIL).add("longitude", Constans.lng).add("latitude", Constans.lat);
        CallServer.getRequestInstance().add(this, request, new CustomHttpListener<ShopDetailM>(this, true, ShopDetailM.class) {
            @Override
            public void doWork(ShopDetailM data, String resultCode) {
                shop = data.getResultObj();
                tvTitle.setText(shop.getShopname());
                tvShopName.setText(shop.getShopname());
                // For example, starlevel 4.5 and sales 120 show "4.5分  月售120".
                tvCount.setText(shop.getStarlevel() + "分  月售" + shop.getSales());
                tvDistance.setText(shop.getAddress() + "  " + shop.getDistance() + "Km");
                tvGonggao.setText("公告：" + shop.getNotice());
                // The notice row is hidden when the notice is null or empty, though its text is
                // still set.
                llGonggao.setVisibility(TextUtils.isEmpty(shop.getNotice()) ? View.GONE : View.VISIBLE);
                Glide.with(WaiMai_ShopDetailsActivity.this).load(shop.getShopheadpic())
                        .apply(new RequestOptions().placeholder(R.mipmap.deer)).into(ivShopPhoto);
                // Only "1" counts as collected, and any other value shows the empty star.
                setCollect("1".equals(shop.getIscollect()));
                // the visit, for the history screen
                String loginId = PreferencesUtils.getString(WaiMai_ShopDetailsActivity.this, "loginId", "");
                // Each successful detail load writes a history entry keyed by the saved loginId
                // and this shop id.
                HistoryDao.getInstance(WaiMai_ShopDetailsActivity.this, "history").addHistory(loginId, shopid, shop.getShopname(),
                        shop.getShopheadpic(), shop.getStarlevel(), shop.getAddress(), shop.getStartingprice(), userindustry);
            }
        }, false);
    }

    private void getShopGoods() {
        CallServer.getRequestInstance().add(this, request(BaseUrl.findShopGoods), new CustomHttpListener<GoodsListM>(this, true, GoodsListM.class) {
            @Override
            public void doWork(GoodsListM data, String resultCode) {
                goodsList.clear();
                // Each response replaces the goods list rather than appending to it.
                goodsList.addAll(data.getResultObj());
                goodsAdapter.notifyDataSetChanged();
            }
        }, false);
    }

    private void getShopCarCount() {
        CallServer.getRequestInstance().add(this, request(BaseUrl.getShopCarCount), new CustomHttpListener<GetShopCarCount>(this, true, GetShopCarCount.class) {
            @Override
            public void doWork(GetShopCarCount data, String resultCode) {
                String count = data.getResultObj().getCount();
                tvGwc.setText(count);
                // The count is compared as a string. "0" hides the badge and shows 购物车是空的, while
                // "3", for example, shows the badge and "￥" plus the total.
                tvGwc.setVisibility("0".equals(count) ? View.GONE : View.VISIBLE);
                tvShoppingCardToTalFee.setText("0".equals(count) ? "购物车是空的" : "￥" + data.getResultObj().getMoney());
            }
        }, false);
    }

    private void addShopingCar(String goodsid) {
        // Each tap posts a quantity of one for that item.
        Request<String> request = request(BaseUrl.addShopingCar).add("goodsid", goodsid).add("num", "1");
        CallServer.getRequestInstance().add(this, request, new MessageListener<String>(this, false, String.class) {
            @Override
            public void doWork(String data, String resultCode) {
                // After the item is added, the badge and total are fetched again from the server
                // instead of being computed locally.
                getShopCarCount();
            }
        }, false);
    }

    private void collect() {
        // The direction is captured before the request, so the reply applies the state that was
        // requested. The flag changes only when the request succeeds.
        boolean add = !isCollect;
        CallServer.getRequestInstance().add(this, request(add ? BaseUrl.ADDCOLLECTION : BaseUrl.DELCOLLECTION),
                new MessageListener<String>(this, false, String.class) {
                    @Override
                    public void doWork(String data, String resultCode) {
                        setCollect(add);
                        showToast(add ? "收藏成功" : "取消收藏成功");
                    }
                }, false);
    }

    private void setCollect(boolean collect) {
        isCollect = collect;
        // The star uses the platform's built-in on and off star drawables.
        ivCollect.setImageResource(collect ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    @OnClick({R.id.tv_shopName, R.id.iv_backShop, R.id.iv_collectShop, R.id.iv_shopPhoto, R.id.iv_rightShop,
            R.id.btn_commit, R.id.rl_shoppingCart, R.id.ll_left_cart, R.id.ll_right_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_backShop:
                finish();
                break;
            case R.id.iv_collectShop:
                collect();
                break;
            case R.id.iv_shopPhoto:
                if (shop != null) {
                    // The viewer gets a one-item list starting at index 0, and is only reached
                    // once the detail has loaded.
                    new ImageViewDialog(this, Collections.singletonList(shop.getShopheadpic()), 0);
                }
                break;
            case R.id.rl_shoppingCart:
            case R.id.ll_left_cart:
                goToActivity(ShoppingCartActivity.class);
                break;
            case R.id.btn_commit:
            case R.id.ll_right_commit:
                // The order screen receives the shop id under "shopId", with a capital I.
                Intent intent = new Intent(this, Order_PeiSong_Activiy.class);
                intent.putExtra("shopId", shopid);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    class GoodsAdapter extends BaseQuickAdapter<GoodsListM.ResultObjBean, BaseViewHolder> {
        GoodsAdapter(List<GoodsListM.ResultObjBean> data) {
            super(R.layout.item_shop_goods, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsListM.ResultObjBean item) {
            Glide.with(mContext).load(item.getGoodspic()).apply(new RequestOptions().placeholder(R.mipmap.deer))
                    .into((ImageView) helper.getView(R.id.iv_goods));
            helper.setText(R.id.tv_goods_name, item.getGoodsname())
                    .setText(R.id.tv_price, "￥" + item.getPrice())
                    .setText(R.id.tv_action, "加入购物车");
            // The listener is set on every bind, so a recycled row always posts the id of the item
            // it currently shows.
            helper.getView(R.id.tv_action).setOnClickListener(v -> addShopingCar(item.getId()));
        }
    }
}
