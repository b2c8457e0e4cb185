package com.evvora.liaoshang.Mine;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evvora.Harness;
import com.evvora.Views;
import com.evvora.liaoshang.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Withdrawing the balance to Alipay or WeChat after the pay password, and the checks on the way. */
@RunWith(RobolectricTestRunner.class)
public class WithDrawCashActivityTest {

    private static WithDrawCashActivity open() {
        WithDrawCashActivity activity = Robolectric.buildActivity(WithDrawCashActivity.class).setup().get();
        TextView balance = activity.findViewById(R.id.tv_balance_money);
        Harness.waitFor(() -> "100.00".equals(balance.getText().toString()));
        return activity;
    }

    private static void pay(String password) {
        PopupWindow keypad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        for (char c : password.toCharArray()) Views.find(keypad.getContentView(), String.valueOf(c)).performClick();
    }

    private static void commit(WithDrawCashActivity activity, String money, int method) {
        ((EditText) activity.findViewById(R.id.et_money)).setText(money);
        Views.click(activity.findViewById(method));
        Views.click(activity.findViewById(R.id.btn_commit));
    }

    @Test
    public void withdrawToAlipay() {
        Backend backend = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        WithDrawCashActivity activity = open();
        commit(activity, "30", R.id.ll_zhifubao);
        pay("123456");
        Harness.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog account = ShadowDialog.getLatestDialog();
        ((EditText) account.findViewById(R.id.et_account)).setText("wang@example.com");
        ((EditText) account.findViewById(R.id.et_name)).setText("王大明");
        Views.click(account.findViewById(R.id.btn_commit));
        Harness.waitFor(activity::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        JsonObject user = backend.find("users", "id", "1000001");
        assertEquals("70.00", Backend.str(user, "balance"));
        assertEquals("30.00", Backend.str(user, "depositMoney"));
    }

    @Test
    public void withdrawToWeChat() {
        Backend backend = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        WithDrawCashActivity activity = open();
        commit(activity, "20", R.id.ll_weixins);
        pay("123456");
        Harness.waitFor(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(activity.getPackageManager()).installPackage(weChat);
        Views.click(activity.findViewById(R.id.btn_commit));
        pay("123456");
        Harness.waitFor(activity::isFinishing);
        assertEquals("80.00", Backend.str(backend.find("users", "id", "1000001"), "balance"));
    }

    @Test
    public void checksBeforeAndAfterThePassword() {
        Backend backend = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        WithDrawCashActivity activity = open();
        Views.click(activity.findViewById(R.id.btn_commit));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_money)).setText("10");
        Views.click(activity.findViewById(R.id.btn_commit));
        assertEquals("请选择提现方式", ShadowToast.getTextOfLatestToast());

        Views.click(activity.findViewById(R.id.tv_all_withdraw));
        assertEquals("100.00", ((EditText) activity.findViewById(R.id.et_money)).getText().toString());
        commit(activity, "10", R.id.ll_zhifubao);
        pay("654321");
        Harness.waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // more than the balance: refused by the server after the account is given
        commit(activity, "100.01", R.id.ll_zhifubao);
        pay("123456");
        Harness.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog account = ShadowDialog.getLatestDialog();
        Views.click(account.findViewById(R.id.btn_commit));
        assertEquals("请输入提现账号", ShadowToast.getTextOfLatestToast());
        ((EditText) account.findViewById(R.id.et_account)).setText("wang@example.com");
        ((EditText) account.findViewById(R.id.et_name)).setText("王大明");
        Views.click(account.findViewById(R.id.btn_commit));
        Harness.waitFor(() -> "可用余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("100.00", Backend.str(backend.find("users", "id", "1000001"), "balance"));
        assertFalse(activity.isFinishing());
    }
}
