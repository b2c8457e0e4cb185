/*
 * Tests the login screen against the Backend fixture: password login and the session values it
 * stores in preferences, input checks and failures, the links to other screens, and QQ and WeChat
 * sign-in with a first-time phone binding. Each test builds LoginActivity through start,
 * optionally with the Param.Login extra. Results are read from toasts, from preferences and from
 * the activity Robolectric records as started next. Anything that goes through the fixture is
 * waited for with Harness.waitFor.
 */
package com.evvora.liaoshang.Login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;

import com.evvora.Harness;
import com.evvora.Model.MessageEvent;
import com.evvora.Utils.EventType;
import com.evvora.Utils.Param;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.Views;
import com.evvora.liaoshang.Api;
import com.evvora.liaoshang.MainActivity;
import com.evvora.liaoshang.Mine.BindPhoneActivity;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.Shop.FuWuActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private Backend backend;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        backend = Harness.backend();
    }

    /**
     * A null flag leaves the Param.Login extra out entirely.
     */
    private LoginActivity start(String loginFlag) {
        Intent intent = new Intent(app, LoginActivity.class);
        if (loginFlag != null) intent.putExtra(Param.Login, loginFlag);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /**
     * Views.click runs the main looper, so a toast from a check done on the spot can be read right
     * after this returns.
     */
    private static void login(LoginActivity a, String phone, String pwd) {
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_pwd)).setText(pwd);
        Views.click(a.findViewById(R.id.btn_login));
    }

    private static void waitForToast(String text) {
        Harness.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void passwordLoginStoresTheSessionAndOpensMain() {
        LoginActivity a = start(null); // as the launcher or a push starts it: no Param.Login
        login(a, Harness.PHONE, Harness.PASSWORD);
        Harness.waitFor(a::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // Success stores isLogin, the user id, the fixture's ticket for the user and an IM token
        // built from the id.
        assertTrue(PreferencesUtils.getBoolean(app, "isLogin"));
        assertEquals("1000001", PreferencesUtils.getString(app, "loginId"));
        assertEquals(Backend.str(backend.find("users", "phone", Harness.PHONE), "ticket"), PreferencesUtils.getString(app, "ticket"));
        assertEquals("im-token-1000001", PreferencesUtils.getString(app, "token"));
        assertEquals(MainActivity.class.getName(), Views.started(a));
    }

    public static class Events {
        final List<String> got = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent event) {
            got.add(event.getMessage());
        }
    }

    /** Login from inside the app (Param.Login "1"): MainActivityTest; here Back from there. */
    @Test
    public void backFromInsideTheAppReportsToTheCallerAndFinishes() {
        Events events = new Events();
        // The subscriber is unregistered in finally, so it does not stay on the shared default bus
        // after the test.
        EventBus.getDefault().register(events);
        try {
            LoginActivity b = start("1");
            b.onBackPressed();
            assertTrue(b.isFinishing());
            // Back from inside the app starts no screen and posts exactly one event,
            // Login_Update_UI.
            assertNull(Views.started(b));
            assertEquals(Collections.singletonList(EventType.Login_Update_UI), events.got);
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void emptyWrongInputAndNetworkFailure() throws Exception {
        LoginActivity a = start(null);
        login(a, "", "x");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        login(a, Harness.PHONE, "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        login(a, Harness.PHONE, "wrong-password");
        waitForToast("手机号或密码错误"); // "-1": the server's message
        // After the refusal the login button is enabled again and the screen stays open.
        assertTrue(a.findViewById(R.id.btn_login).isEnabled());
        assertFalse(a.isFinishing());

        String base = Api.baseUrl;
        // Binding to port 0 takes a free port. The socket is closed when the block ends, so the
        // URL points at a port nothing listens on and the request fails to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            Api.baseUrl = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        try {
            login(a, Harness.PHONE, Harness.PASSWORD);
            waitForToast("网络君去寻找诗和远方了");
        } finally {
            // Api.baseUrl is static, so it is restored in finally to keep later tests pointed at
            // the fixture.
            Api.baseUrl = base;
        }
        assertTrue(a.findViewById(R.id.btn_login).isEnabled());
        // The failed request leaves the session unset.
        assertFalse(PreferencesUtils.getBoolean(app, "isLogin"));
    }

    @Test
    public void linksOpenRegisterForgotPasswordAndTheAgreement() {
        LoginActivity a = start(null);
        Views.click(a.findViewById(R.id.tv_register));
        assertEquals(RegisterActivity.class.getName(), Views.started(a));
        Views.click(a.findViewById(R.id.tv_forget_pwd));
        assertEquals(ForgetPwdActivity.class.getName(), Views.started(a));
        Views.click(a.findViewById(R.id.tv_agreement));
        Intent terms = shadowOf(a).getNextStartedActivity();
        assertEquals(FuWuActivity.class.getName(), terms.getComponent().getClassName());
        // The agreement link opens FuWuActivity with type "1".
        assertEquals("1", terms.getStringExtra("type"));
    }

    /**
     * Registers a package with the shadow package manager; the tests use this to make QQ or WeChat
     * count as installed.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void qqSignInOfAnUnknownIdBindsAPhoneThenSucceeds() {
        LoginActivity a = start(null);
        Views.click(a.findViewById(R.id.iv_qq));
        assertEquals("未安装QQ", ShadowToast.getTextOfLatestToast());
        install("com.tencent.mobileqq");
        Views.click(a.findViewById(R.id.iv_qq));
        Harness.waitFor(a::isFinishing); // "110": not bound yet
        // An unbound QQ id finishes the screen and opens phone binding with a generated qq_ id, an
        // empty wxid and sex "1".
        Intent bind = shadowOf(a).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        String qqid = bind.getStringExtra("qqid");
        assertTrue(qqid.startsWith("qq_"));
        assertEquals("", bind.getStringExtra("wxid"));
        assertEquals("1", bind.getStringExtra("sex"));

        BindPhoneActivity b = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        ((EditText) b.findViewById(R.id.et_phone)).setText("13900139000");
        Views.click(b.findViewById(R.id.tv_yzm));
        waitForToast("短信验证码已发送，请查收");
        ((EditText) b.findViewById(R.id.et_yzm)).setText(backend.smsCodes.get("13900139000"));
        Views.click(b.findViewById(R.id.btn_commit));
        Harness.waitFor(b::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // Binding a new phone ends by starting the login screen again.
        assertEquals(LoginActivity.class.getName(), Views.started(b));

        // A second QQ sign-in, now bound, goes straight to the main screen and records a
        // third-party login and the bound phone.
        LoginActivity again = start(null);
        Views.click(again.findViewById(R.id.iv_qq));
        Harness.waitFor(again::isFinishing);
        assertEquals(MainActivity.class.getName(), Views.started(again));
        assertTrue(PreferencesUtils.getBoolean(app, "isThirdLogin"));
        assertEquals("13900139000", PreferencesUtils.getString(app, "userPhone"));
    }

    @Test
    public void weixinAfterThePermissionRequestSendsItsOwnId() {
        LoginActivity a = start(null);
        Views.click(a.findViewById(R.id.iv_weixin));
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        install("com.tencent.mm");
        Views.click(a.findViewById(R.id.iv_weixin));
        // The click asks for a permission with request code 123. The test delivers the result
        // itself with empty arrays; the screen then finishes and opens binding with a weixin_ id
        // and an empty qqid.
        assertEquals(123, shadowOf(a).getLastRequestedPermission().requestCode);
        a.onRequestPermissionsResult(123, new String[0], new int[0]);
        Harness.waitFor(a::isFinishing);
        Intent bind = shadowOf(a).getNextStartedActivity();
        assertTrue(bind.getStringExtra("wxid").startsWith("weixin_"));
        assertEquals("", bind.getStringExtra("qqid"));
    }
}
