/*
 * Exercises the screens the shop tab leads to, each opened on its own with the extras the tab
 * would send. These are the shop details with its goods pager, the cart, search, an industry's
 * shop list, the message centre and the ad web page. setUp gets the backend, logs in and sets a
 * location in Constans. open() builds any activity from alternating extra names and values. Some
 * checks read local stores besides views: HistoryDao after a shop visit, and MsgCenterDao with the
 * xiaoXiCount preference for messages.
 */
package com.evvora.shop;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.evvora.Constans;
import com.evvora.Harness;
import com.evvora.Utils.HistoryDao;
import com.evvora.Utils.MsgCenterDao;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.liaoshang.Order.Order_PeiSong_Activiy;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.ShangPu.detail.WaiMai_ShopDetailsActivity;
import com.evvora.liaoshang.Shop.LunBoActivity;
import com.evvora.liaoshang.Shop.MsgCenterActivity;
import com.evvora.liaoshang.Shop.SearchActivity;
import com.evvora.liaoshang.Shop.ShopActivity;
import com.evvora.liaoshang.ShoppingCart.ShoppingCartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.evvora.Views.click;
import static com.evvora.Views.next;
import static com.evvora.shop.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The shop screens reached from the shop tab: shop detail and cart, search, industry shops, messages, ad page. */
@RunWith(RobolectricTestRunner.class)
public class ShopScreensTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        Constans.lng = "116.398";
        Constans.lat = "39.910";
    }

    private static <T extends Activity> T open(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Extras are taken as name and value pairs, so callers must pass an even count; an odd
        // count throws on the last name.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recyclerview);
    }

    @Test
    public void shopDetailFillsTheCartCollectsAndOrders() {
        WaiMai_ShopDetailsActivity a = open(WaiMai_ShopDetailsActivity.class, "shopid", "3000001", "userindustry", "1009994706610442240");
        Harness.waitFor(() -> "老王面馆".equals(text(a, R.id.tv_titleShop)));
        assertEquals("公告：新店开业，全场九折", text(a, R.id.tv_gonggao));
        // Opening the shop records it first in the history kept for user 1000001, the logged-in
        // user.
        assertEquals("3000001", HistoryDao.getInstance(a, "history").getHistoryData("1000001").get(0).getShopId());
        // The goods pager's first page is itself the RecyclerView.
        RecyclerView goods = (RecyclerView) ((android.support.v4.view.ViewPager) a.findViewById(R.id.viewpager)).getChildAt(0);
        Harness.waitFor(() -> goods.getAdapter().getItemCount() == 2 && goods.getChildCount() == 2);
        // Two taps on the first goods item put 2 in the cart; a total of ￥36.00 means that item
        // costs ￥18.00.
        click(goods.getChildAt(0).findViewById(R.id.tv_action));
        click(goods.getChildAt(0).findViewById(R.id.tv_action));
        Harness.waitFor(() -> "2".equals(text(a, R.id.tv_shop_num)));
        assertEquals("￥36.00", text(a, R.id.tv_shoppingCardToTalFee));

        // The collect icon toggles: the first tap collects, the second one uncollects, each with
        // its own toast.
        click(a.findViewById(R.id.iv_collectShop));
        Harness.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        click(a.findViewById(R.id.iv_collectShop));
        Harness.waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        click(a.findViewById(R.id.rl_shoppingCart));
        next(a, ShoppingCartActivity.class);
        // Ordering from the shop page passes its shop id to the delivery order screen.
        click(a.findViewById(R.id.btn_commit));
        assertEquals("3000001", next(a, Order_PeiSong_Activiy.class).getStringExtra("shopId"));
    }

    @Test
    public void cartRemovesARowAndSettlesAShop() {
        // One cart row per goods, each taking its shopid from the goods table, so the cart holds
        // two shops: 3000001 first and 3000002 second.
        for (String goods : new String[]{"4000001", "4000003"}) {
            com.google.gson.JsonObject row = new com.google.gson.JsonObject();
            row.addProperty("id", "c" + goods);
            row.addProperty("loginid", "1000001");
            row.addProperty("shopid", Backend.str(backend.find("goods", "id", goods), "shopid"));
            row.addProperty("goodsid", goods);
            row.addProperty("num", "1");
            backend.table("cart").add(row);
        }
        ShoppingCartActivity a = open(ShoppingCartActivity.class);
        Harness.waitFor(() -> list(a).getChildCount() == 2);
        assertEquals("老王面馆", ((TextView) list(a).getChildAt(0).findViewById(R.id.tv_shop_name)).getText().toString());
        // Deleting the first row leaves only shop 3000002, which the settle button then orders
        // from.
        click(list(a).getChildAt(0).findViewById(R.id.tv_delete));
        Harness.waitFor(() -> list(a).getAdapter().getItemCount() == 1 && list(a).getChildCount() == 1);
        click(list(a).getChildAt(0).findViewById(R.id.tv_settle));
        assertEquals("3000002", next(a, Order_PeiSong_Activiy.class).getStringExtra("shopId"));
    }

    @Test
    public void searchFindsShopsByNameOrGoods() {
        SearchActivity a = open(SearchActivity.class);
        // An empty query is refused with a toast before any request.
        click(a.findViewById(R.id.tv_search));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_search)).setText("苹果");
        // 苹果 matches one shop, 3000002, through its name or its goods.
        click(a.findViewById(R.id.tv_search));
        Harness.waitFor(() -> list(a).getChildCount() == 1);
        click(list(a).getChildAt(0));
        Intent intent = next(a, WaiMai_ShopDetailsActivity.class);
        assertEquals("3000002", intent.getStringExtra("shopid"));
        assertEquals("1012263869441789952", intent.getStringExtra("userindustry"));
        ((EditText) a.findViewById(R.id.et_search)).setText("火锅");
        click(a.findViewById(R.id.tv_search));
        // A query with no match empties the list and toasts 没有找到相关商家.
        Harness.waitFor(() -> list(a).getAdapter().getItemCount() == 0);
        assertEquals("没有找到相关商家", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void industryListsItsShops() {
        // industrytype is passed as a string, matching what the shop tab sends.
        ShopActivity a = open(ShopActivity.class, "userindustry", "1014324175223541760", "industrytype", "3");
        Harness.waitFor(() -> list(a).getChildCount() == 1);
        click(list(a).getChildAt(0));
        assertEquals("3000003", next(a, WaiMai_ShopDetailsActivity.class).getStringExtra("shopid"));
        // An industry with no shops toasts 该行业暂无商家.
        open(ShopActivity.class, "userindustry", "1034751005894004736", "industrytype", "14");
        Harness.waitFor(() -> "该行业暂无商家".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void messageCentreListsPushesAndMarksThemRead() {
        // One unread count and one stored push for user 1000001 give the message centre a row to
        // show.
        PreferencesUtils.putInt(RuntimeEnvironment.getApplication(), "xiaoXiCount", 1);
        MsgCenterDao.getInstance(RuntimeEnvironment.getApplication(), "xiaoxizhongxin")
                .addXiaoXi("xiaoxizhongxin", "1000001", "牛肉面", "3000001", "", "1009994706610442240", "老王面馆");
        MsgCenterActivity a = open(MsgCenterActivity.class);
        // Opening the message centre resets the unread count to 0.
        assertEquals(0, PreferencesUtils.getInt(a, "xiaoXiCount", -1));
        // A row combines the shop name and the goods name as shop, then 上新：, then goods.
        assertEquals("老王面馆上新：牛肉面", ((TextView) list(a).getChildAt(0).findViewById(R.id.tv_goods_name)).getText().toString());
        click(list(a).getChildAt(0));
        assertEquals("3000001", next(a, WaiMai_ShopDetailsActivity.class).getStringExtra("shopid"));
    }

    @Test
    public void adPageLoadsItsLink() {
        LunBoActivity a = open(LunBoActivity.class, "url", "https://example.com/spring", "title", "春季促销");
        assertEquals("春季促销", text(a, R.id.tv_title));
        // The ad page loads the url extra into its WebView and shows the title extra.
        assertEquals("https://example.com/spring", shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
