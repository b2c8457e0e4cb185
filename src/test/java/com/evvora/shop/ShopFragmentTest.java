/*
 * Exercises the shop tab as hosted inside MainActivity. setUp fixes the location, city and phone
 * in the static Constans fields. A test may then change backend tables or saved preferences, calls
 * start(), and reads views under R.id.frame_empty. The helpers share host, activity and root,
 * which only start() fills, so any view helper needs start() first. tearDown destroys the host
 * when one was built. Lists, badges and the banner fill from HTTP replies, so checks wait through
 * Harness.waitFor. Rows added to the backend before start or between actions show up in the counts
 * expected later.
 */
package com.evvora.shop;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evvora.Constans;
import com.evvora.Harness;
import com.evvora.Views;
import com.evvora.Model.MessageEvent;
import com.evvora.Utils.EventType;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.liaoshang.MainActivity;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.ShangPu.detail.WaiMai_ShopDetailsActivity;
import com.evvora.liaoshang.Shop.LunBoActivity;
import com.evvora.liaoshang.Shop.MsgCenterActivity;
import com.evvora.liaoshang.Shop.SearchActivity;
import com.evvora.liaoshang.Shop.ShopActivity;
import com.evvora.liaoshang.ShoppingCart.ShoppingCartActivity;
import com.flyco.dialog.widget.NormalDialog;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.Backend;
import cn.bingoogolapple.bgabanner.BGABanner;

import static com.evvora.Views.click;
import static com.evvora.Views.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The shop tab as MainActivity shows it: home page, paging, city pick, location events, badges. */
@RunWith(RobolectricTestRunner.class)
public class ShopFragmentTest {
    private Backend backend;
    /**
     * Kept so tearDown can destroy the activity and a test can pause and resume it.
     */
    private ActivityController<MainActivity> host;
    private MainActivity activity;
    /**
     * The container of the shop fragment; text(), near(), refresh() and pickCity() all search
     * under it.
     */
    private View root;

    @Before
    public void setUp() {
        backend = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        // Constans fields are static and outlive a test, so each one is reset here before any test
        // changes it.
        Constans.city = "北京市";
        Constans.lng = "116.398";
        Constans.lat = "39.910";
        // Both start empty so the tests can see the app fill them: CPhone from the home reply,
        // checkedcitycode from a chosen city.
        Constans.checkedcitycode = "";
        Constans.CPhone = "";
    }

    @After
    public void tearDown() {
        // host stays null if a test ends before start() runs.
        if (host != null) {
            host.destroy();
        }
    }

    private void start() {
        // setup() takes the activity through create, start and resume, so the shop fragment's
        // views exist before root is looked up.
        host = Robolectric.buildActivity(MainActivity.class).setup();
        activity = host.get();
        root = activity.findViewById(R.id.frame_empty);
    }

    private String text(int id) {
        return Ui.text(root, id);
    }

    private RecyclerView near() {
        return root.findViewById(R.id.rv_near);
    }

    private void waitForShops(int count) {
        // Compares adapter items, not laid-out children, so off-screen rows count; a null adapter
        // means the list was never filled.
        Harness.waitFor(() -> near().getAdapter() != null && near().getAdapter().getItemCount() == count);
    }

    private SmartRefreshLayout refresh() {
        return root.findViewById(R.id.smartrefreshLayout);
    }

    private void pickCity(String name) {
        click(root.findViewById(R.id.tv_select_address));
        // The city picker is a DialogFragment under the tag "CityPicker"; the view showing the
        // given name inside it is clicked.
        click(Views.find(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CityPicker")).getView(), name));
    }

    @Test
    public void homePageShowsNearbyShopsAdsIndustriesAndBadgesAndLeadsOn() {
        start();
        // The starting data yields two nearby shops for the Beijing location set in setUp.
        waitForShops(2);
        RecyclerView grid = root.findViewById(R.id.rl_guangGaoImage);
        // The red-packet badge, the ad grid and the service phone arrive in separate replies, so
        // all three are awaited together.
        Harness.waitFor(() -> "1".equals(text(R.id.tv_HbcNum)) && grid.getAdapter().getItemCount() == 1
                && "4001234567".equals(Constans.CPhone));
        assertEquals("北京市", text(R.id.tv_select_address));
        BGABanner banner = root.findViewById(R.id.sy_banner);
        assertEquals(Arrays.asList("老王面馆新店开业", "春季促销"), banner.getTips());
        // The banner is moved to page 1 before its image is clicked, so the intent must carry the
        // second ad's url and title.
        banner.setCurrentItem(1);
        click(banner.getItemImageView(1));
        Intent intent = next(activity, LunBoActivity.class);
        assertEquals("https://example.com/spring", intent.getStringExtra("url"));
        assertEquals("春季促销", intent.getStringExtra("title"));

        click(near().getChildAt(0));
        intent = next(activity, WaiMai_ShopDetailsActivity.class);
        assertEquals("3000001", intent.getStringExtra("shopid"));
        assertEquals("1009994706610442240", intent.getStringExtra("userindustry"));

        // The industry pager's first page holds 10 entries; children are awaited as well because
        // the click needs a laid-out row.
        RecyclerView sort = ((ViewPager) root.findViewById(R.id.viewpager)).getChildAt(0).findViewById(R.id.sy_sort);
        Harness.waitFor(() -> sort.getAdapter().getItemCount() == 10 && sort.getChildCount() > 0);
        click(sort.getChildAt(0));
        intent = next(activity, ShopActivity.class);
        assertEquals("1009994706610442240", intent.getStringExtra("userindustry"));
        // The industry type travels as a string extra, not an int.
        assertEquals("2", intent.getStringExtra("industrytype"));

        // The search box, the iv_publish icon and the message icon each open their own screen.
        click(root.findViewById(R.id.et_sy_search));
        next(activity, SearchActivity.class);
        click(root.findViewById(R.id.iv_publish));
        next(activity, ShoppingCartActivity.class);
        click(root.findViewById(R.id.iv_msg));
        next(activity, MsgCenterActivity.class);
    }

    @Test
    public void aRecreatedViewLoadsTheShopsAndTheIndustryPagesAgain() {
        start();
        waitForShops(2);
        android.support.v4.app.FragmentManager fm = activity.getSupportFragmentManager();
        android.support.v4.app.Fragment shop = fm.findFragmentById(R.id.frame_empty);
        // A copy of the first industry under a new id; afterwards page 0 still holds 10 entries
        // while page 1 holds 3.
        JsonObject industry = backend.table("industries").get(0).getAsJsonObject().deepCopy();
        industry.addProperty("id", "1099999999999999999");
        backend.table("industries").add(industry);
        // Detaching and attaching the same fragment destroys and rebuilds its view, which must
        // then request the shops and industries again.
        fm.beginTransaction().detach(shop).commitNow();
        fm.beginTransaction().attach(shop).commitNow();
        waitForShops(2);
        ViewPager pager = root.findViewById(R.id.viewpager);
        Harness.waitFor(() -> pager.getChildCount() == 2
                && ((RecyclerView) pager.getChildAt(1).findViewById(R.id.sy_sort)).getAdapter().getItemCount() == 3);
        assertEquals(10, ((RecyclerView) pager.getChildAt(0).findViewById(R.id.sy_sort)).getAdapter().getItemCount());
    }

    @Test
    public void withoutLocationNothingLoadsUntilARefreshAfterTheFix() {
        // An empty lng at start stands for no location fix yet.
        Constans.lng = "";
        start();
        // CPhone being set shows the home reply has arrived, so the missing shop adapter is not
        // just a slow load.
        Harness.waitFor(() -> "4001234567".equals(Constans.CPhone));
        assertNull(near().getAdapter());
        Constans.lng = "116.398";
        // autoRefresh runs the refresh listener as a pull would, now with a longitude present.
        refresh().autoRefresh();
        waitForShops(2);
    }

    @Test
    public void loadMoreAppendsTheNextPage() {
        // Ten copies of a shop under new ids make 12 nearby shops: the first page shows 10, and
        // one load-more appends the other 2.
        for (int i = 0; i < 10; i++) {
            JsonObject shop = backend.find("shops", "id", "3000002").deepCopy();
            shop.addProperty("id", "390000" + i);
            backend.table("shops").add(shop);
        }
        start();
        waitForShops(10);
        refresh().autoLoadMore();
        waitForShops(12);
    }

    @Test
    public void pickedCityShowsItsBestSellersAndAnUnknownCityIsRefused() {
        // The located city here is one the picker later refuses.
        Constans.city = "三亚市";
        start();
        waitForShops(2);
        pickCity("上海");
        // Picking a known city switches the tag to 热销商铺, relabels the city and saves the choice
        // under "choseCityName".
        assertEquals("热销商铺", text(R.id.tv_tag1));
        assertEquals("上海", text(R.id.tv_select_address));
        assertEquals("上海", PreferencesUtils.getString(activity, "choseCityName", ""));
        waitForShops(1);
        Harness.waitFor(() -> near().getChildCount() == 1);
        assertEquals("沪上小馆", Ui.text(near().getChildAt(0), R.id.tv_name));

        // Picking an unknown city toasts 暂未查到该城市; the label keeps the previous pick while tv_tag1
        // returns to 附近三公里.
        pickCity("三亚市");
        assertEquals("暂未查到该城市", ShadowToast.getTextOfLatestToast());
        assertEquals("附近三公里", text(R.id.tv_tag1));
        assertEquals("上海", text(R.id.tv_select_address));
    }

    @Test
    public void locationEventsRefillTheAdGridAndAskToKeepTheSavedCity() {
        // A saved city that differs from the located one, so location events make the tab ask
        // which to keep.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "choseCityName", "上海");
        start();
        waitForShops(2);
        RecyclerView grid = root.findViewById(R.id.rl_guangGaoImage);
        Harness.waitFor(() -> grid.getAdapter().getItemCount() == 1);
        // A copy of an ad marked place "tile" becomes a second tile, shown only once a
        // Location_Update event refills the grid.
        JsonObject tile = backend.find("ads", "id", "5000001").deepCopy();
        tile.addProperty("place", "tile");
        backend.table("ads").add(tile);
        EventBus.getDefault().post(new MessageEvent(EventType.Location_Update));
        Harness.waitFor(() -> grid.getAdapter().getItemCount() == 2);

        // A third shop appears after Location_Update_UI reloads the list for the located city,
        // whose label stays 北京市.
        JsonObject shop = backend.find("shops", "id", "3000002").deepCopy();
        shop.addProperty("id", "3900000");
        backend.table("shops").add(shop);
        EventBus.getDefault().post(new MessageEvent(EventType.Location_Update_UI));
        waitForShops(3);
        assertEquals("北京市", text(R.id.tv_select_address));
        // The event shows a NormalDialog about the saved city; pressing 取消 switches to the saved
        // city, giving its one shop and city code 101020100.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof NormalDialog) click(Views.find(d.getWindow().getDecorView(), "取消"));
        }
        waitForShops(1);
        assertEquals("上海", text(R.id.tv_select_address));
        assertEquals("101020100", Constans.checkedcitycode);
    }

    @Test
    public void badgesFollowTheCountsAndCapAt99() {
        JsonObject packet = backend.find("redpackets", "id", "9000001");
        // 120 copies of a red packet push the count past 99, so the badge reads 99+.
        for (int i = 0; i < 120; i++) backend.table("redpackets").add(packet.deepCopy());
        JsonObject row = new JsonObject();
        // A cart row for the logged-in user with 2 of one goods item, which the cart badge shows
        // as 2.
        for (String[] kv : new String[][]{{"id", "1"}, {"loginid", "1000001"}, {"shopid", "3000001"}, {"goodsid", "4000001"}, {"num", "2"}}) {
            row.addProperty(kv[0], kv[1]);
        }
        backend.table("cart").add(row);
        // A message count of 1 makes tv_shop_num visible.
        PreferencesUtils.putInt(RuntimeEnvironment.getApplication(), "xiaoXiCount", 1);
        start();
        Harness.waitFor(() -> "99+".equals(text(R.id.tv_HbcNum)) && root.findViewById(R.id.fl_gwc).getVisibility() == View.VISIBLE);
        assertEquals("2", text(R.id.tv_GwcNum));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_shop_num).getVisibility());

        // Opening the message centre resets xiaoXiCount to 0 (see ShopScreensTest).
        Robolectric.setupActivity(MsgCenterActivity.class);
        // Every packet is set to shares "0" and the cart row is removed, so both counts drop to
        // nothing.
        backend.table("redpackets").forEach(p -> p.getAsJsonObject().addProperty("shares", "0"));
        backend.table("cart").remove(row);
        // Pause and resume make the tab read the counts again; the badges go GONE while
        // tv_shop_num goes INVISIBLE.
        host.pause().resume();
        Harness.waitFor(() -> root.findViewById(R.id.fl_hbc).getVisibility() == View.GONE
                && root.findViewById(R.id.fl_gwc).getVisibility() == View.GONE);
        assertEquals(View.INVISIBLE, root.findViewById(R.id.tv_shop_num).getVisibility());
    }

    @Test
    public void withoutLoginTheServerRefusalIsShown() {
        // With loginId cleared, Backend.Req.user finds no user for the loginid header and answers
        // 请先登录. The tab shows this as a toast and hides the red-packet badge.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "loginId", "");
        start();
        Harness.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast())
                && root.findViewById(R.id.fl_hbc).getVisibility() == View.GONE);
    }
}
