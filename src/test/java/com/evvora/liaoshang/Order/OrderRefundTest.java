package com.evvora.liaoshang.Order;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evvora.Harness;
import com.evvora.liaoshang.Order.tuikuan.Order_TuiKuan_ChuLi_Activity;
import com.evvora.liaoshang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Refunds: the buyer asks, the seller (or the bidder of a need order) agrees or refuses. */
@RunWith(RobolectricTestRunner.class)
public class OrderRefundTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Order_TuiKuan_ChuLi_Activity chuLi(String ordertype, String refundid) {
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
        assertTrue(((RadioButton) activity.findViewById(R.id.rbt_bufen)).isChecked());
        assertEquals("¥20.00", text(activity, R.id.tv_tuihuanFee));

        activity.findViewById(R.id.btn_submit).performClick();
        Harness.waitFor(activity::isFinishing);
        assertEquals("同意退款成功", ShadowToast.getTextOfLatestToast());
        assertEquals("4", Backend.str(backend.find("needorders", "refundid", "7000002"), "refundstatus"));
    }

    @Test
    public void sellerRefusesAShopOrderRefundThroughTheShopOrderEndpoint() {
        Backend backend = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        Order_TuiKuan_ChuLi_Activity activity = chuLi("2", "6000003");
        Harness.waitFor(() -> text(activity, R.id.tv_yuanyin).equals("商家未接单，我不想要了"));
        assertEquals("¥24.00", text(activity, R.id.tv_tuihuanFee));

        activity.findViewById(R.id.btn_cancle).performClick();
        Harness.waitFor(activity::isFinishing);
        assertEquals("拒绝退款成功", ShadowToast.getTextOfLatestToast());
        assertEquals("3", Backend.str(backend.find("orders", "id", "6000003"), "orderRefundStatus"));
    }
}
