/*
 * Tests the service screens of the mine tab against the backend. These are the password change,
 * the complaint form, adding and deleting a bank card, the spread code with its QR image, and one
 * shop's comments and red packet receipts. Each test logs in first, drives one screen through its
 * validation toast when it has one, and then checks both the view and the backend table it writes.
 */
package com.evvora.liaoshang.Mine;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvora.Harness;
import com.evvora.Utils.Md5Util;
import com.evvora.Views;
import com.evvora.liaoshang.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The service screens of the mine tab: login password, complaint, bank cards, spread code, my shop's comments and red packets. */
@RunWith(RobolectricTestRunner.class)
public class MineServiceScreensTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void changeLoginPassword() {
        Backend backend = Harness.backend();
        Harness.login(app);
        SheZhiActivity activity = Robolectric.buildActivity(SheZhiActivity.class).setup().get();
        type(activity, R.id.et_old_pwd, "654321");
        type(activity, R.id.et_new_pwd, "888888");
        Views.click(activity.findViewById(R.id.btn_commit));
        // The wrong old password is refused only after the backend replies, so the toast is waited
        // for, not read at once.
        Harness.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(activity, R.id.et_old_pwd, "123456");
        Views.click(activity.findViewById(R.id.btn_commit));
        Harness.waitFor(activity::isFinishing);
        // The backend stores the password as the text of Md5Util.md5Encode, so the expected value
        // is computed the same way.
        assertEquals(Md5Util.md5Encode("888888"), Backend.str(backend.find("users", "id", "1000001"), "password"));
    }

    @Test
    public void complaint() {
        Backend backend = Harness.backend();
        Harness.login(app);
        AppealActivity activity = Robolectric.buildActivity(AppealActivity.class).setup().get();
        Views.click(activity.findViewById(R.id.btn_commit));
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_content, "外卖送错了");
        Views.click(activity.findViewById(R.id.btn_commit));
        Harness.waitFor(activity::isFinishing);
        // Only row 0 is read, so the complaint must be the first row in the table.
        assertEquals("外卖送错了", Backend.str(backend.table("complaints").get(0).getAsJsonObject(), "content"));
    }

    @Test
    public void bindAndDeleteBankCard() {
        Backend backend = Harness.backend();
        Harness.login(app);
        BankManagerActivity activity = Robolectric.buildActivity(BankManagerActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        Harness.waitFor(() -> Views.find(list, "您还没有绑定银行卡") != null);
        type(activity, R.id.et_name, "王大明");
        // The value "6222 0000" is refused locally with a toast before any request.
        type(activity, R.id.et_card_no, "6222 0000");
        type(activity, R.id.et_bank, "工商银行");
        Views.click(activity.findViewById(R.id.btn_commit));
        assertEquals("请输入正确的银行卡号", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_card_no, "6222020200112233");
        Views.click(activity.findViewById(R.id.btn_commit));
        // The row shows the bank name, two spaces and the masked number ending in the last four
        // digits: 6222020200112233 gives 2233.
        Harness.waitFor(() -> Views.find(list, "工商银行  **** **** **** 2233") != null);

        // With a single card in the list, the first 删除 found is that card's delete button.
        Views.click(Views.find(list, "删除"));
        Harness.waitFor(() -> Views.find(list, "您还没有绑定银行卡") != null);
        // The table check proves the deletion reached the backend and did not only remove the row.
        assertEquals(0, backend.table("bankcards").size());
    }

    @Test
    public void spreadCodeWithItsQrCode() {
        Harness.backend();
        Harness.login(app);
        RecommendFriActivity activity = Robolectric.buildActivity(RecommendFriActivity.class).setup().get();
        TextView code = activity.findViewById(R.id.tv_code);
        // The code is "LS" followed by the user id, so user 1000001 gives LS1000001.
        Harness.waitFor(() -> "LS1000001".equals(code.getText().toString()));
        assertNotNull(((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_code)).getDrawable()).getBitmap());
    }

    @Test
    public void commentsAndRedPacketsOfMyShop() {
        Backend backend = Harness.backend();
        Harness.login(app);
        JsonObject comment = new JsonObject();
        comment.addProperty("shopid", "3000001");
        // loginid 11000001 is the account whose nickname 小李 the comment row must show.
        comment.addProperty("loginid", "11000001");
        comment.addProperty("comment", "面很筋道");
        comment.addProperty("starnum", "4.0");
        backend.table("comments").add(comment);
        // Adds a receipt of 3.33 by 11000001 to the receivers map of red packet 9000001.
        backend.find("redpackets", "id", "9000001").getAsJsonObject("receivers").addProperty("11000001", "3.33");

        ShopCommentActivity comments = Robolectric.buildActivity(ShopCommentActivity.class).setup().get();
        // The comment row joins the commenter's nickname, two spaces, the starnum value and 分.
        Harness.waitFor(() -> Views.find(comments.findViewById(R.id.recyclerview), "小李  4.0分") != null);
        assertNotNull(Views.find(comments.findViewById(R.id.recyclerview), "面很筋道"));
        QingDianActivity packets = Robolectric.buildActivity(QingDianActivity.class).setup().get();
        Harness.waitFor(() -> Views.find(packets.findViewById(R.id.recyclerview), "小李 领取了3.33元") != null);
    }
}
