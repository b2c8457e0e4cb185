/*
 * Tests the registration screen. A picture code must be entered before an SMS code is sent; then
 * phone, password and SMS code register and log in a new account. The second test walks the
 * on-screen input checks in order and shows the server refusing a code that was never sent. It
 * also checks that the picture dialog's close icon and the existing-user link work.
 */
package com.evvora.liaoshang.Login;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ImageView;

import com.evvora.Harness;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.View.VerifyImageCodeDialog;
import com.evvora.Views;
import com.evvora.liaoshang.MainActivity;
import com.evvora.liaoshang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    /**
     * A number other than Harness.PHONE, used for the account this test creates.
     */
    private static final String PHONE = "13900139001";

    private static void set(RegisterActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void waitForToast(String text) {
        Harness.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void registersWithPictureAndSmsCodes() {
        Backend backend = Harness.backend();
        ActivityController<RegisterActivity> screen = Robolectric.buildActivity(RegisterActivity.class).setup();
        RegisterActivity a = screen.get();
        set(a, R.id.et_phone, PHONE);
        Views.click(a.findViewById(R.id.tv_yzm));
        // Asking for the SMS code first shows the picture-code dialog, and its image must be
        // loaded.
        Harness.waitFor(() -> ShadowDialog.getLatestDialog() instanceof VerifyImageCodeDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(((ImageView) dialog.findViewById(R.id.iv_imageCode)).getDrawable());
        EditText code = dialog.findViewById(R.id.et_code);

        String right = backend.imageCodes.get(PHONE);
        // Picks a code sure to differ from the right one: if the right code is 0000 the test types
        // 1111, otherwise 0000. Typing alone submits the code; no button is clicked.
        code.setText("0000".equals(right) ? "1111" : "0000");
        waitForToast("验证失败，请重试"); // "1001": cleared, a new picture
        assertEquals("", code.getText().toString());
        assertTrue(dialog.isShowing());

        code.setText(backend.imageCodes.get(PHONE));
        waitForToast("短信验证码已发送，请查收");
        // The right code closes the dialog and sends the SMS code.
        assertFalse(dialog.isShowing());
        assertFalse(a.findViewById(R.id.tv_yzm).isEnabled()); // counting down

        set(a, R.id.et_pwd, "abc123");
        set(a, R.id.et_yzm, backend.smsCodes.get(PHONE));
        Views.click(a.findViewById(R.id.btn_register));
        Harness.waitFor(a::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), Views.started(a));
        assertTrue(PreferencesUtils.getBoolean(a, "isLogin"));
        // The token stored in preferences is the fixture's tokenid for the new user, and the
        // password is stored as its MD5.
        assertEquals(Backend.str(backend.find("users", "phone", PHONE), "tokenid"), PreferencesUtils.getString(a, "token"));
        assertEquals(Backend.md5("abc123"), Backend.str(backend.find("users", "phone", PHONE), "password"));
        // Destroying the screen ends the countdown, so the code button is enabled again.
        screen.pause().stop().destroy(); // the countdown ends with the screen
        assertTrue(a.findViewById(R.id.tv_yzm).isEnabled());
    }

    @Test
    public void checksEachInputInOrderAndShowsTheServersRefusal() {
        Harness.backend();
        RegisterActivity a = Robolectric.setupActivity(RegisterActivity.class);
        Views.click(a.findViewById(R.id.tv_yzm));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Each row holds phone, password, SMS code and the expected toast. The rows fix the order
        // of the checks: phone present, phone valid (seven digits refused), password present, at
        // least six characters (five refused), code present.
        String[][] steps = {{"", "", "", "请输入手机号"}, {"1390013", "", "", "请输入正确手机号"}, {PHONE, "", "", "请输入密码"},
                {PHONE, "abc12", "", "密码至少为6位"}, {PHONE, "abc123", "", "请输入验证码"}};
        for (String[] s : steps) {
            set(a, R.id.et_phone, s[0]);
            set(a, R.id.et_pwd, s[1]);
            set(a, R.id.et_yzm, s[2]);
            Views.click(a.findViewById(R.id.btn_register));
            assertEquals(s[3], ShadowToast.getTextOfLatestToast());
        }
        set(a, R.id.et_yzm, "1"); // no code was sent: "-1" with the server's message
        Views.click(a.findViewById(R.id.btn_register));
        waitForToast("验证码错误");
        // The refusal re-enables the register button and sets no login.
        assertTrue(a.findViewById(R.id.btn_register).isEnabled());
        assertFalse(PreferencesUtils.getBoolean(a, "isLogin"));

        Views.click(a.findViewById(R.id.tv_yzm));
        Harness.waitFor(() -> ShadowDialog.getLatestDialog() instanceof VerifyImageCodeDialog && ShadowDialog.getLatestDialog().isShowing());
        // The close icon dismisses the picture dialog, and the old-user link then finishes the
        // screen.
        Views.click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_close));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Views.click(a.findViewById(R.id.tv_old_uesr));
        assertTrue(a.isFinishing());
    }
}
