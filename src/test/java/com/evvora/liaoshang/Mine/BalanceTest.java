/*
 * Checks recharging from the balance screen. The recharge button opens ChongZhiActivity, which
 * refuses an empty amount and keeps at most two decimals. Committing records a deposit on the
 * backend while payment reports as unavailable, so the user's balance stays at 100.00 and the
 * screen stays open.
 */
package com.evvora.liaoshang.Mine;

import android.widget.EditText;

import com.evvora.Harness;
import com.evvora.Views;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Recharging from the balance screen (the payment stand-in never pays). */
@RunWith(RobolectricTestRunner.class)
public class BalanceTest {

    @Test
    public void rechargeStaysUnpaid() {
        Backend backend = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        MyBanlanceActivity balance = Robolectric.buildActivity(MyBanlanceActivity.class).setup().get();
        Views.click(balance.findViewById(R.id.tv_chongzhi));
        ChongZhiActivity activity = Ui.next(balance, ChongZhiActivity.class);
        Views.click(activity.findViewById(R.id.btn_commit));
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_money)).setText("50.456");
        assertEquals("50.45", ((EditText) activity.findViewById(R.id.et_money)).getText().toString());
        Views.click(activity.findViewById(R.id.btn_commit));
        Harness.waitFor(() -> "微信支付不可用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("50.45", Backend.str(backend.table("deposits").get(0).getAsJsonObject(), "money"));
        // The balance is unchanged at 100.00 because the deposit was never paid.
        assertEquals("100.00", Backend.str(backend.find("users", "id", "1000001"), "balance"));
        assertFalse(activity.isFinishing());
    }
}
