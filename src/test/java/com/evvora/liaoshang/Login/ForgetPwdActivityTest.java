/*
 * Resets a password through the forgot-password screen. The test requests an SMS code for
 * Harness.PHONE, then submits a wrong code and sees the server's refusal with the screen still
 * open. Finally it submits the code the fixture recorded and checks that the user's stored
 * password becomes the MD5 of the new one.
 */
package com.evvora.liaoshang.Login;

import android.widget.EditText;

import com.evvora.Harness;
import com.evvora.liaoshang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {

    @Test
    public void resetsPasswordWithSmsCode() {
        Backend backend = Harness.backend();
        ForgetPwdActivity activity = Robolectric.setupActivity(ForgetPwdActivity.class);
        ((EditText) activity.findViewById(R.id.et_phone)).setText(Harness.PHONE);
        activity.findViewById(R.id.tv_yzm).performClick();
        Harness.waitFor(() -> "短信验证码已发送，请查收".equals(ShadowToast.getTextOfLatestToast()));
        // The code button is disabled once the code is sent.
        assertFalse(activity.findViewById(R.id.tv_yzm).isEnabled());

        // wrong code: the server's message, the screen stays
        ((EditText) activity.findViewById(R.id.et_yzm)).setText("1");
        ((EditText) activity.findViewById(R.id.et_pwd)).setText("654321");
        activity.findViewById(R.id.btn_commit).performClick();
        Harness.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.et_yzm)).setText(backend.smsCodes.get(Harness.PHONE));
        activity.findViewById(R.id.btn_commit).performClick();
        Harness.waitFor(activity::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Backend.md5("654321"), Backend.str(backend.find("users", "phone", Harness.PHONE), "password"));
    }
}
