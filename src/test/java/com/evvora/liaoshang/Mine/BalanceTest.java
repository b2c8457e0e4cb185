package com.evvora.liaoshang.Mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evvora.Harness;
import com.evvora.Views;
import com.evvora.liaoshang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The balance screen, and recharging it (the payment stand-in never pays). */
@RunWith(RobolectricTestRunner.class)
public class BalanceTest {

    @Test
    public void balanceAndPendingWithdrawal() {
        Backend backend = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        MyBanlanceActivity activity = Robolectric.buildActivity(MyBanlanceActivity.class).setup().get();
        TextView balance = activity.findViewById(R.id.tv_balance_money);
        Harness.waitFor(() -> "100.00".equals(balance.getText().toString()));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_note).getVisibility());
        assertTrue(activity.findViewById(R.id.tv_tixian).isEnabled());

        // a withdrawal in progress shows its amount and blocks another one
        backend.find("users", "id", "1000001").addProperty("depositMoney", "20.00");
        MyBanlanceActivity again = Robolectric.buildActivity(MyBanlanceActivity.class).setup().get();
        TextView note = again.findViewById(R.id.tv_note);
        Harness.waitFor(() -> note.getVisibility() == View.VISIBLE);
        assertEquals("正在提现中金额20.00元", note.getText().toString());
        assertFalse(again.findViewById(R.id.tv_tixian).isEnabled());
    }

    @Test
    public void rechargeStaysUnpaid() {
        Backend backend = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        ChongZhiActivity activity = Robolectric.buildActivity(ChongZhiActivity.class).setup().get();
        Views.click(activity.findViewById(R.id.btn_commit));
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_money)).setText("50.456");
        assertEquals("50.45", ((EditText) activity.findViewById(R.id.et_money)).getText().toString());
        Views.click(activity.findViewById(R.id.btn_commit));
        Harness.waitFor(() -> "微信支付不可用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("50.45", Backend.str(backend.table("deposits").get(0).getAsJsonObject(), "money"));
        assertEquals("100.00", Backend.str(backend.find("users", "id", "1000001"), "balance"));
        assertFalse(activity.isFinishing());
    }
}
