/*
 * Exercises the seller's shop management screen: the summary it loads, the order tabs and goods
 * entry it opens, and the voucher scan. The scan asks for three permissions, starts the QR scanner
 * for a result, and turns the scanned text into a consumption-check screen. open() gets the
 * backend and logs in before building the screen. Permission answers are passed straight to
 * onRequestPermissionsResult with request code 10, the code the screen asked with. scans() then
 * drains the started-for-result queue to count scanner launches.
 */
package com.evvora.shop;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bj.qrcodelibrary.CaptureActivity;
import com.bj.qrcodelibrary.QRCodeIntent;
import com.evvora.Harness;
import com.evvora.liaoshang.Order.fragment.ShoperOrderManageActivity;
import com.evvora.liaoshang.Order.sell.ShopConsumptionSellerActivity;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.ShangPu.manger.GoodsManagerActivity;
import com.evvora.liaoshang.ShangPu.manger.ShopManageActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static com.evvora.Views.click;
import static com.evvora.Views.next;
import static com.evvora.shop.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The seller's shop management: today's figures, the ways to orders and goods, and the coupon scan. */
@RunWith(RobolectricTestRunner.class)
public class ShopManageActivityTest {
    /**
     * Same order as the granted and denied arrays below, which answer them position by position.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.VIBRATE, Manifest.permission.CAMERA};

    /** The scanner screens started for a result. */
    private static List<ShadowActivity.IntentForResult> scans(ShadowActivity shadow) {
        List<ShadowActivity.IntentForResult> list = new ArrayList<>();
        // Each call removes the entry it returns, so the loop empties the queue; results for
        // screens other than CaptureActivity are dropped.
        for (ShadowActivity.IntentForResult i; (i = shadow.getNextStartedActivityForResult()) != null; ) {
            if (i.intent.getComponent() != null && CaptureActivity.class.getName().equals(i.intent.getComponent().getClassName())) list.add(i);
        }
        return list;
    }

    private ShopManageActivity open() {
        Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        return Robolectric.setupActivity(ShopManageActivity.class);
    }

    @Test
    public void showsTheSummaryAndOpensOrdersAndGoods() {
        ShopManageActivity a = open();
        View root = a.getWindow().getDecorView();
        Harness.waitFor(() -> "老王面馆".equals(text(root, R.id.tv_shopName)));
        // The pending-count badge shows 1 from the starting data and is visible.
        assertEquals("1", text(root, R.id.tv_Num));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_Num).getVisibility());
        // Three summary cards fill the shop data list.
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.rl_dianPuShuJu)).getAdapter().getItemCount());

        // Each pair is a button and the "index" extra it must send to the order screen; index 3 is
        // not among them.
        int[][] tabs = {{R.id.tv_jieDan, 0}, {R.id.rbt_daiPeiSong, 1}, {R.id.rbt_peiSongZhong, 2}, {R.id.rbt_tuiKuanZhong, 4}, {R.id.rbt_quanBu, 5}};
        for (int[] tab : tabs) {
            click(a.findViewById(tab[0]));
            assertEquals(tab[1], next(a, ShoperOrderManageActivity.class).getIntExtra("index", -1));
        }
        click(a.findViewById(R.id.tv_shangPinGuanLi));
        next(a, GoodsManagerActivity.class);
    }

    @Test
    public void grantingThePermissionsOpensTheScannerWhoseCodeOpensTheOrder() {
        ShopManageActivity a = open();
        click(a.findViewById(R.id.tv_yanQuan));
        ShadowActivity shadow = shadowOf(a);
        // The voyage starts with a permission request under code 10, the code the answers below
        // must use.
        assertEquals(10, shadow.getLastRequestedPermission().requestCode);
        // Granting in the shadow application makes later permission checks agree with the answer
        // passed next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        a.onRequestPermissionsResult(10, PERMISSIONS, granted);
        // the other answers of the same tap open nothing more
        a.onRequestPermissionsResult(10, PERMISSIONS, granted);
        List<ShadowActivity.IntentForResult> scans = scans(shadow);
        // Two answers to one request still start the scanner once.
        assertEquals(1, scans.size());
        ShadowActivity.IntentForResult scan = scans.get(0);
        // The scanner is asked for a 250-wide frame and reports back under request code 10.
        assertEquals(250, scan.intent.getIntExtra(QRCodeIntent.FRAME_WIDTH, 0));
        assertEquals(10, scan.requestCode);

        // A result of order id and code joined by a comma opens ShopConsumptionSellerActivity with
        // the two parts as orderId and conusecode.
        shadow.receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(QRCodeIntent.SCAN_RESULT, "6000005,246810"));
        Intent order = next(a, ShopConsumptionSellerActivity.class);
        assertEquals("6000005", order.getStringExtra("orderId"));
        assertEquals("246810", order.getStringExtra("conusecode"));
        // A result without the comma part opens nothing and toasts 扫码失败.
        shadow.receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(QRCodeIntent.SCAN_RESULT, "6000005"));
        assertEquals("扫码失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedPermissionsAreTold() {
        ShopManageActivity a = open();
        click(a.findViewById(R.id.tv_yanQuan));
        // One denial among the three answers is enough for the refusal toast and for no scanner
        // launch.
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        a.onRequestPermissionsResult(10, PERMISSIONS, denied);
        assertEquals("您已禁止所需要权限，需要重新开启", ShadowToast.getTextOfLatestToast());
        assertEquals(0, scans(shadowOf(a)).size());
    }
}
