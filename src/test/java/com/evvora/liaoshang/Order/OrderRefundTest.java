/*
 * Covers refunds from both sides: the buyer asks for one with a reason, and the seller, or the
 * bidder on a need order, agrees or refuses. Each screen is built with its own extras, given to
 * open as key, value pairs. The results are checked on screen and in the backend's orders and
 * needorders rows. Order 6000003 already has a refund in progress, so both the agree and the
 * refuse tests start from that state.
 */
package com.evvora.liaoshang.Order;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.evvora.Constans;
import com.evvora.Harness;
import com.evvora.liaoshang.Order.tuikuan.Order_TuiKuan_ChuLi_Activity;
import com.evvora.liaoshang.Order.tuikuan.Order_TuiKuan_Detail_Activity;
import com.evvora.liaoshang.Order.tuikuan.ShopOrderShenQingTuiKuanActivity;
import com.evvora.liaoshang.Order.tuikuan.ShopOrderTuiKuanChuLiActivity;
import com.evvora.liaoshang.Order.tuikuan.ShopOrderTuiKuanDetailActivity;
import com.evvora.liaoshang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.evvora.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Refunds: the buyer asks, the seller (or the bidder of a need order) agrees or refuses. */
@RunWith(RobolectricTestRunner.class)
public class OrderRefundTest {

    private static <T extends Activity> T open(Class<T> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // extras must have an even length; with an odd count the last key would read past the end
        // of the array.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void buyerAsksARefundWithAReason() {
        Backend backend = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        ShopOrderShenQingTuiKuanActivity activity = open(ShopOrderShenQingTuiKuanActivity.class, "orderId", "6000001", "orderType", "2");
        RecyclerView reasons = activity.findViewById(R.id.rl_yuanYin);
        // Waits for both the three reasons and the shop name, which arrive after setup.
        Harness.waitFor(() -> reasons.getChildCount() == 3 && text(activity, R.id.tv_shopName).equals("鲜果铺"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_peiSongFee).getVisibility());

        activity.findViewById(R.id.btn_commit).performClick();
        // With no reason chosen the commit gives a toast and sends nothing.
        Harness.waitFor(() -> "请选择退款原因！".equals(ShadowToast.getTextOfLatestToast()));

        reasons.getChildAt(2).performClick();
        // Choosing the third reason makes the refund 14.00 and shows a note, seen in the next
        // assertion, that the delivery fee is not refunded.
        assertEquals("14.00", text(activity, R.id.tv_tuiKuanFee));
        assertEquals("骑手已取货的订单，配送费不退", text(activity, R.id.tv_tiShi));
        activity.findViewById(R.id.btn_commit).performClick();
        Harness.waitFor(activity::isFinishing);
        assertEquals("申请退款成功", ShadowToast.getTextOfLatestToast());
        // The backend then records the order as refund status 1, with refundMoney 14.00.
        assertEquals("1", Backend.str(backend.find("orders", "id", "6000001"), "orderRefundStatus"));
        assertEquals("14.00", Backend.str(backend.find("orders", "id", "6000001"), "refundMoney"));
    }

    @Test
    public void sellerAgreesAndTheBuyerIsPaidBack() {
        Backend backend = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        // This screen's extra key is lower-case "orderid", unlike the "orderId" used above.
        ShopOrderTuiKuanChuLiActivity activity = open(ShopOrderTuiKuanChuLiActivity.class, "orderid", "6000003");
        Harness.waitFor(() -> text(activity, R.id.tv_order_status).equals("退款中"));
        assertEquals("24.00", text(activity, R.id.tv_tuiKuanFee));

        activity.findViewById(R.id.btn_commit).performClick();
        Harness.waitFor(activity::isFinishing);
        assertEquals("同意退款成功", ShadowToast.getTextOfLatestToast());
        // Agreeing pays the 24.00 back to the buyer: 100.00 plus 24.00 gives 124.00.
        assertEquals("124.00", Backend.str(backend.find("users", "id", "1000001"), "balance"));

        // The same order then shows the refunded status on the detail screen, along with its
        // refund time row.
        ShopOrderTuiKuanDetailActivity detail = open(ShopOrderTuiKuanDetailActivity.class, "orderid", "6000003");
        Harness.waitFor(() -> text(detail, R.id.tv_order_status).equals("已退款"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_TuikuanTime).getVisibility());
    }

    @Test
    public void needOrderRefundDetail() {
        // Constans.CPhone is a static that lasts across tests, so it is cleared first to make the
        // screen find no service phone.
        Constans.CPhone = ""; // no service phone known yet (the shop tab of another test may have set one)
        Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        Order_TuiKuan_Detail_Activity activity = open(Order_TuiKuan_Detail_Activity.class, "orderid", "8000001", "ordertype", "1");
        Harness.waitFor(() -> text(activity, R.id.tv_name_jingjia).equals("小李跑腿"));
        assertEquals("送货时间：30分钟", text(activity, R.id.tv_time_jignjia));
        assertEquals("¥68.00", text(activity, R.id.tv_GongJi));
        // The need order's industry row holds two child views.
        assertEquals(2, ((android.view.ViewGroup) activity.findViewById(R.id.ll_IndustryName_xuqiu)).getChildCount());

        activity.findViewById(R.id.btn_submit).performClick();
        // With an empty service phone, the call button only shows a toast.
        assertEquals("没有客服电话", ShadowToast.getTextOfLatestToast());
    }

    private static Order_TuiKuan_ChuLi_Activity chuLi(String ordertype, String refundid) {
        // The ordertype extra chooses the order kind: 1 is a need order here and 2 is a shop
        // order. refundid names the refund or order.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Order_TuiKuan_ChuLi_Activity.class)
                .putExtra("ordertype", ordertype).putExtra("refundid", refundid);
        return Robolectric.buildActivity(Order_TuiKuan_ChuLi_Activity.class, intent).setup().get();
    }

    @Test
    public void bidderAgreesToANeedOrderRefund() {
        Backend backend = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        Order_TuiKuan_ChuLi_Activity activity = chuLi("1", "7000002");
        Harness.waitFor(() -> text(activity, R.id.tv_yuanyin).equals("服务未完成"));
        // The partial-refund radio button starts checked, with a 20.00 refund.
        assertTrue(((RadioButton) activity.findViewById(R.id.rbt_bufen)).isChecked());
        assertEquals("¥20.00", text(activity, R.id.tv_tuihuanFee));

        activity.findViewById(R.id.btn_submit).performClick();
        Harness.waitFor(activity::isFinishing);
        assertEquals("同意退款成功", ShadowToast.getTextOfLatestToast());
        // The need order's refund status becomes 4 once the bidder agrees.
        assertEquals("4", Backend.str(backend.find("needorders", "refundid", "7000002"), "refundstatus"));
    }

    @Test
    public void sellerRefusesAShopOrderRefundThroughTheShopOrderEndpoint() {
        Backend backend = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        // With ordertype 2 the same screen loads shop order 6000003 instead.
        Order_TuiKuan_ChuLi_Activity activity = chuLi("2", "6000003");
        Harness.waitFor(() -> text(activity, R.id.tv_yuanyin).equals("商家未接单，我不想要了"));
        assertEquals("¥24.00", text(activity, R.id.tv_tuihuanFee));
        // The shop order's goods list has one item.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_order_detail_dianpu)).getAdapter().getItemCount());

        activity.findViewById(R.id.btn_cancle).performClick();
        Harness.waitFor(activity::isFinishing);
        assertEquals("拒绝退款成功", ShadowToast.getTextOfLatestToast());
        // Refusing sets the shop order's orderRefundStatus to 3.
        assertEquals("3", Backend.str(backend.find("orders", "id", "6000003"), "orderRefundStatus"));
    }
}
