/*
 * Walks the withdrawal screen through its flow: an amount and a method, then a pay password typed
 * on a popup keypad, then for Alipay an account dialog, and finally the server's reply. The
 * helpers read Robolectric's latest popup and latest dialog, so each must run after the step that
 * opens them: pay after commit, and accountDialog after pay. Every test starts from a 100.00
 * balance and reads the backend's user row to prove whether money moved. service swaps the
 * screen's Retrofit service by reflection, so one test can make a request fail as if offline and
 * then restore the service.
 */
package com.evvora.liaoshang.Mine;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evvora.Base.BaseActivity;
import com.evvora.Harness;
import com.evvora.Utils.Md5Util;
import com.evvora.Views;
import com.evvora.api.RetrofitService;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.Ui;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.ServerSocket;

import backend.Backend;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Withdrawing the balance to Alipay or WeChat after the pay password, the checks on the way, and a forgotten pay password. */
@RunWith(RobolectricTestRunner.class)
public class WithDrawCashActivityTest {

    private static WithDrawCashActivity open() {
        // setup runs create, start and resume, so the balance request has already been sent when
        // shown starts waiting for it.
        return shown(Robolectric.buildActivity(WithDrawCashActivity.class).setup().get());
    }

    private static WithDrawCashActivity shown(WithDrawCashActivity activity) {
        TextView balance = activity.findViewById(R.id.tv_balance_money);
        // Waiting for the starting balance of 100.00 also ensures the screen's first load is done
        // before any test clicks.
        Harness.waitFor(() -> "100.00".equals(balance.getText().toString()));
        return activity;
    }

    private static void pay(String password) {
        PopupWindow keypad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Each digit is tapped by finding the key with that digit as its text in the latest popup,
        // which must be the keypad.
        for (char c : password.toCharArray()) Views.find(keypad.getContentView(), String.valueOf(c)).performClick();
    }

    /** The Alipay account dialog, once the pay password's reply has opened it. */
    private static Dialog accountDialog() {
        // The latest dialog may be a different one while the password reply is pending, so the
        // wait also requires the account field to be present.
        Harness.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_account) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static void commit(WithDrawCashActivity activity, String money, int method) {
        ((EditText) activity.findViewById(R.id.et_money)).setText(money);
        // method is the view id of a payment-method row, such as ll_zhifubao or ll_weixins.
        Views.click(activity.findViewById(method));
        Views.click(activity.findViewById(R.id.btn_commit));
    }

    /** Gives the screen another Retrofit service for its later requests; returns the one it had. */
    private static RetrofitService service(WithDrawCashActivity activity, RetrofitService service) throws Exception {
        // The field is declared on BaseActivity, so it is looked up there and not on the subclass;
        // setAccessible lets it be read and written whatever its access modifier.
        Field field = BaseActivity.class.getDeclaredField("retrofitService");
        field.setAccessible(true);
        RetrofitService had = (RetrofitService) field.get(activity);
        field.set(activity, service);
        // Returning the previous service lets the caller put it back later.
        return had;
    }

    /** A Retrofit service whose requests fail as when the network is down (a closed port). */
    private static RetrofitService offline() throws Exception {
        int port;
        // Binding port 0 gets a free port from the system. Closing the socket at the end of the
        // try leaves nothing listening there, so connections to it are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        // Only this loopback base URL points the service anywhere; the Gson converter and RxJava
        // call adapter let Retrofit build the interface's methods.
        return new Retrofit.Builder().baseUrl("http://127.0.0.1:" + port + "/")
                .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(RetrofitService.class);
    }

    @Test
    public void withdrawToAlipayFromTheBalance() {
        Backend backend = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        // The controller is kept so the balance screen can be run through its lifecycle again
        // after the withdrawal.
        ActivityController<MyBanlanceActivity> balanceScreen = Robolectric.buildActivity(MyBanlanceActivity.class).setup();
        MyBanlanceActivity balance = balanceScreen.get();
        TextView money = balance.findViewById(R.id.tv_balance_money);
        Harness.waitFor(() -> "100.00".equals(money.getText().toString()));
        Views.click(balance.findViewById(R.id.tv_tixian));
        // Ui.next returns the withdrawal screen that the balance screen started, and shown waits
        // for its balance to load.
        WithDrawCashActivity activity = shown(Ui.next(balance, WithDrawCashActivity.class));
        // Withdrawing 30 from 100.00 should leave 70.00, with 30.00 recorded as depositMoney.
        commit(activity, "30", R.id.ll_zhifubao);
        pay("123456");
        Dialog account = accountDialog();
        ((EditText) account.findViewById(R.id.et_account)).setText("wang@example.com");
        ((EditText) account.findViewById(R.id.et_name)).setText("王大明");
        Views.click(account.findViewById(R.id.btn_commit));
        // The screen finishes only after a successful withdrawal, so waiting on isFinishing means
        // the request has completed.
        Harness.waitFor(activity::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        JsonObject user = backend.find("users", "id", "1000001");
        assertEquals("70.00", Backend.str(user, "balance"));
        assertEquals("30.00", Backend.str(user, "depositMoney"));

        // back on the balance screen: the new balance, the pending amount, no second withdrawal
        balanceScreen.pause().stop().restart().start().resume();
        TextView note = balance.findViewById(R.id.tv_note);
        Harness.waitFor(() -> note.getVisibility() == View.VISIBLE);
        assertEquals("正在提现中金额30.00元", note.getText().toString());
        assertEquals("70.00", money.getText().toString());
        assertFalse(balance.findViewById(R.id.tv_tixian).isEnabled());
    }

    @Test
    public void withdrawToWeChat() throws Exception {
        Backend backend = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        WithDrawCashActivity activity = open();
        commit(activity, "20", R.id.ll_weixins);
        pay("123456");
        // No package for WeChat is installed yet, so after the password the screen stops at this
        // toast and sends no withdrawal.
        Harness.waitFor(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registering a package with WeChat's package name in the shadow package manager lets the
        // next attempt pass the installed check.
        shadowOf(activity.getPackageManager()).installPackage(weChat);
        // the network is down when the withdrawal is sent: the user is told, nothing is withdrawn
        Views.click(activity.findViewById(R.id.btn_commit));
        pay("123456");
        // Requests made after this swap go to the closed port; the test expects the withdrawal
        // request to be one of them.
        RetrofitService online = service(activity, offline());
        Harness.waitFor(() -> "网络君去寻找诗和远方了".equals(ShadowToast.getTextOfLatestToast()));
        // On a network failure the screen stays open and the backend balance is still 100.00.
        assertFalse(activity.isFinishing());
        assertEquals("100.00", Backend.str(backend.find("users", "id", "1000001"), "balance"));

        // Putting the original service back lets the retry reach the backend: 100.00 minus 20
        // leaves 80.00.
        service(activity, online);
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
        // Two local checks come before the keypad: first an empty amount, then a missing method.
        Views.click(activity.findViewById(R.id.btn_commit));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_money)).setText("10");
        Views.click(activity.findViewById(R.id.btn_commit));
        assertEquals("请选择提现方式", ShadowToast.getTextOfLatestToast());

        // The withdraw-all control fills in the whole balance; commit then replaces it with 10.
        Views.click(activity.findViewById(R.id.tv_all_withdraw));
        assertEquals("100.00", ((EditText) activity.findViewById(R.id.et_money)).getText().toString());
        commit(activity, "10", R.id.ll_zhifubao);
        pay("654321");
        // A wrong password is refused by the server's reply, so the test waits for the toast
        // instead of asserting at once.
        Harness.waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // more than the balance: refused by the server after the account is given
        commit(activity, "100.01", R.id.ll_zhifubao);
        pay("123456");
        Dialog account = accountDialog();
        // An empty account is caught locally in the dialog, before any request, so the toast can
        // be asserted at once.
        Views.click(account.findViewById(R.id.btn_commit));
        assertEquals("请输入提现账号", ShadowToast.getTextOfLatestToast());
        ((EditText) account.findViewById(R.id.et_account)).setText("wang@example.com");
        ((EditText) account.findViewById(R.id.et_name)).setText("王大明");
        Views.click(account.findViewById(R.id.btn_commit));
        Harness.waitFor(() -> "可用余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the balance is unchanged and the screen stays open.
        assertEquals("100.00", Backend.str(backend.find("users", "id", "1000001"), "balance"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void forgottenPayPasswordIsSetWithSmsCode() {
        Backend backend = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        WithDrawCashActivity withdraw = open();
        commit(withdraw, "10", R.id.ll_zhifubao);
        // The forgot-password link lives on the keypad popup, which is the latest popup right
        // after commit.
        Views.click(Views.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "忘记密码？"));
        SetPayPwdActivity activity = Ui.next(withdraw, SetPayPwdActivity.class);
        // Going to the set-pay-password screen finishes the withdrawal screen.
        assertTrue(withdraw.isFinishing());
        TextView getCode = activity.findViewById(R.id.tv_get_code);
        Views.click(getCode);
        // The code button is disabled once the code request succeeds, and only then is the code in
        // the backend's store.
        Harness.waitFor(() -> !getCode.isEnabled());
        // The code is read by the logged-in user's phone number, the key the backend stores it
        // under.
        String sms = backend.smsCodes.get("13800138000");
        EditText code = activity.findViewById(R.id.et_code);
        EditText pwd = activity.findViewById(R.id.et_pwd);
        code.setText(sms);
        pwd.setText("12345");
        Views.click(activity.findViewById(R.id.btn_commit));
        // Five digits fail the local six-digit check, before any request.
        assertEquals("请输入6位数字支付密码", ShadowToast.getTextOfLatestToast());
        // This picks a code that surely differs from the real one, whatever the real one is.
        code.setText("000000".equals(sms) ? "111111" : "000000");
        pwd.setText("246810");
        Views.click(activity.findViewById(R.id.btn_commit));
        Harness.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        code.setText(sms);
        Views.click(activity.findViewById(R.id.btn_commit));
        Harness.waitFor(activity::isFinishing);
        // The backend stores the MD5 of the new password, so the expected value is computed with
        // the app's own Md5Util from the same digits.
        assertEquals(Md5Util.md5Encode("246810"), Backend.str(backend.find("users", "id", "1000001"), "paypassword"));
        // The code is removed once it has been used, so it cannot be used a second time.
        assertNull(backend.smsCodes.get("13800138000"));
    }
}
