/*
 * Drives the chat tab in Robolectric against the Backend test fixture and checks both what the
 * screen shows and what the fixture's "circles" table holds after each action. Most tests call
 * open, which logs in, selects the tab and waits until a friends' post and a nearby ad are both on
 * screen. They then act on one row and on the popup window that the row's more button brings up.
 * Results arrive after the click returns, so checks poll with Harness.waitFor instead of asserting
 * once; only input refused on the spot, such as an empty comment, is asserted at once.
 */
package com.evvora.liaoshang.Chat;

import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evvora.Adapter.CircleAdapter;
import com.evvora.Harness;
import com.evvora.Model.AdCircleData;
import com.evvora.liaoshang.Chat.activity.UserDetailActivity;
import com.evvora.liaoshang.MainActivity;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.Ui;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat tab: the friends' circle and the nearby ads, liking, commenting, deleting, the poster's details. */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {
    /**
     * Fixture taken in setUp; tests edit its tables directly, either to set up data or to change
     * data the screen has already loaded.
     */
    private Backend backend;
    private Application app;
    private MainActivity host;

    @Before
    public void setUp() {
        backend = Harness.backend();
        app = RuntimeEnvironment.getApplication();
        Ui.located();
    }

    /**
     * Login comes before the tab, so the tab opens without the login dialog seen in
     * loggedOutTheTabShowsUnderTheLoginDialog. Waiting for one text from each feed means both have
     * loaded before a test looks up rows.
     */
    private void open() {
        Harness.login(app);
        host = Ui.tab(R.id.rb_chat);
        Harness.waitFor(() -> Ui.text(host, "今天的草莓很新鲜") != null && Ui.text(host, "鲜果铺水果八折") != null);
    }

    private View row(String text) {
        return Ui.row(host, text);
    }

    /**
     * Robolectric keeps only the latest shown popup, so after the comment button is clicked this
     * returns the comment input, not the action popup that held the button.
     */
    private PopupWindow popup() {
        return shadowOf(app).getLatestPopupWindow();
    }

    /**
     * Reads the fixture's row by id at call time, so waits see changes the app makes; it gives
     * null once the row is gone, which the delete test relies on.
     */
    private JsonObject post(String id) {
        return backend.find("circles", "id", id);
    }

    @Test
    public void feedsShowFriendsPostsAndNearbyAds() {
        open();
        assertNotNull(Ui.text(host, "面馆今天休息一天"));
        assertNotNull(Ui.text(host, "三公里圈"));
        assertNotNull(Ui.text(host, "好友圈"));
    }

    /**
     * Without login the tab still loads under the dialog: its empty-state text appears and the
     * feed label is present.
     */
    @Test
    public void loggedOutTheTabShowsUnderTheLoginDialog() {
        host = Ui.tab(R.id.rb_chat);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Harness.waitFor(() -> Ui.text(host, "暂无数据") != null);
        assertNotNull(Ui.text(host, "好友圈"));
    }

    @Test
    public void loadMoreAppendsTheNextPageAndRefreshStartsOver() {
        // Ten newer posts added before login fill the first page and push the fixture's own posts
        // to the next one.
        for (int i = 0; i < 10; i++) backend.table("circles").add(newPost(i));
        Harness.login(app);
        host = Ui.tab(R.id.rb_chat);
        Harness.waitFor(() -> Ui.text(host, "新帖9") != null && Ui.text(host, "鲜果铺水果八折") != null);
        // Relies on the layout nesting: a row's parent is the list, and the list's parent is the
        // refresh layout.
        RecyclerView list = (RecyclerView) row("新帖9").getParent();
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        // Re-reads the adapter's data on each call, so the waits below see it grow or be replaced.
        Supplier<List<AdCircleData.ResultObjBean>> rows = () -> ((CircleAdapter) list.getAdapter()).getData();
        assertEquals(10, rows.get().size());

        // Loading more appends the second page: 10 rows plus 2 makes 12, and index 11 must be the
        // strawberry post.
        refresh.autoLoadMore();
        Harness.waitFor(() -> rows.get().size() == 12);
        assertEquals("今天的草莓很新鲜", rows.get().get(11).getContent());

        // A post newer than all the others is added after the load. A refresh must start over from
        // page one, so the list drops back to 10 rows headed by 新帖10.
        backend.table("circles").add(newPost(10));
        // The main looper clock is advanced 400 ms before the refresh call; the assertion on its
        // true return value shows that a refresh really started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(refresh.autoRefresh());
        Harness.waitFor(() -> rows.get().size() == 10 && "新帖10".equals(rows.get().get(0).getContent()));
    }

    /** My post 6000002 again as 新帖i, newer the higher i. */
    private JsonObject newPost(int i) {
        // Deep copy, so the fixture's row for 6000002 stays unchanged. Ids are 690000 followed by
        // i: i=3 gives 6900003 and i=10 gives 69000010, all distinct. The day in createtime is
        // 10+i, so i=9 gives day 19 and i=10 day 20, keeping a higher i newer.
        JsonObject c = post("6000002").deepCopy();
        c.addProperty("id", "690000" + i);
        c.addProperty("content", "新帖" + i);
        c.addProperty("createtime", "2026-12-" + (10 + i) + " 09:00:00");
        return c;
    }

    @Test
    public void unlikeRemovesOnlyMyLikeAndLikeAddsItBack() {
        open();
        // The logged-in user, 1000001, already likes this post, so the popup's like button reads
        // 取消.
        row("今天的草莓很新鲜").findViewById(R.id.iv_more).performClick();
        TextView dig = popup().getContentView().findViewById(R.id.digBtn);
        assertEquals("取消", dig.getText().toString());
        dig.performClick();
        // Only that user's id is removed, leaving ["11000001"], and the row's like line shows only
        // 小李.
        Harness.waitFor(() -> post("6000001").get("likes").toString().equals("[\"11000001\"]")
                && Ui.text(host, "♡ 小李") != null);

        // dig is still the view from the first popup; reading it again after reopening relies on
        // the popup reusing its content.
        row("今天的草莓很新鲜").findViewById(R.id.iv_more).performClick();
        assertEquals("赞", dig.getText().toString());
        dig.performClick();
        // Liking again appends the id at the end, so the order becomes 小李，老王, the reverse of the
        // fixture's starting order.
        Harness.waitFor(() -> post("6000001").get("likes").toString().equals("[\"11000001\",\"1000001\"]")
                && Ui.text(host, "♡ 小李，老王") != null);
    }

    @Test
    public void commentIsSentAndAnEmptyOneRefused() {
        open();
        row("今天的草莓很新鲜").findViewById(R.id.iv_more).performClick();
        popup().getContentView().findViewById(R.id.commentBtn).performClick();
        View input = popup().getContentView();
        // Sending an empty input is refused on the spot, so the toast is checked without waiting.
        input.findViewById(R.id.btn_send).performClick();
        assertEquals("评论内容为空", ShadowToast.getTextOfLatestToast());

        ((EditText) input.findViewById(R.id.et_comment)).setText("明天还有吗");
        input.findViewById(R.id.btn_send).performClick();
        Harness.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stored comment carries the logged-in user's id, and the row adds it as a new line
        // under that user's name, 老王.
        assertTrue(post("6000001").get("comments").toString().contains("{\"loginid\":\"1000001\",\"content\":\"明天还有吗\"}"));
        Harness.waitFor(() -> ((TextView) row("今天的草莓很新鲜").findViewById(R.id.tv_comments)).getText()
                .toString().endsWith("\n老王：明天还有吗"));
    }

    @Test
    public void aPostDeletedMeanwhileTakesNoCommentNorUnlike() {
        open();
        // The row is removed from the fixture after the feed has loaded, so the screen still shows
        // the post.
        backend.table("circles").remove(post("6000001")); // its poster deletes it
        row("今天的草莓很新鲜").findViewById(R.id.iv_more).performClick();
        popup().getContentView().findViewById(R.id.commentBtn).performClick();
        View input = popup().getContentView();
        ((EditText) input.findViewById(R.id.et_comment)).setText("明天还有吗");
        input.findViewById(R.id.btn_send).performClick();
        Harness.waitFor(() -> "动态不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(((TextView) row("今天的草莓很新鲜").findViewById(R.id.tv_comments)).getText().toString().contains("明天还有吗"));

        // Clearing toasts first means the next wait can only be met by a new 动态不存在, not by the one
        // left from the comment.
        ShadowToast.reset();
        row("今天的草莓很新鲜").findViewById(R.id.iv_more).performClick();
        popup().getContentView().findViewById(R.id.digBtn).performClick();
        Harness.waitFor(() -> "动态不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The like line keeps its loaded order 老王，小李, so the refused unlike did not change the
        // screen.
        assertNotNull(Ui.text(host, "♡ 老王，小李"));
    }

    @Test
    public void onlyMyOwnPostOffersDelete() {
        open();
        // Delete is hidden on a friend's post and shown on 6000002, the logged-in user's own post.
        assertEquals(View.GONE, row("今天的草莓很新鲜").findViewById(R.id.tv_delete).getVisibility());
        View delete = row("面馆今天休息一天").findViewById(R.id.tv_delete);
        assertTrue(delete.isShown());
        delete.performClick();
        // Deleting removes the row from both the fixture and the screen, while the friend's post
        // 6000001 stays.
        Harness.waitFor(() -> post("6000002") == null && Ui.text(host, "面馆今天休息一天") == null);
        assertNotNull(post("6000001"));
    }

    @Test
    public void avatarOpensThePostersDetails() {
        open();
        row("今天的草莓很新鲜").findViewById(R.id.iv_head).performClick();
        UserDetailActivity detail = Ui.next(host, UserDetailActivity.class);
        Harness.waitFor(() -> Ui.text(detail, "小李") != null && Ui.text(detail, "新鲜水果送上门") != null);
    }
}
