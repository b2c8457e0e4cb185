/*
 * Reviews a finished delivery order: tags and a star rating for the shop, tags and stars for the
 * rider, and a comment. The result is read back from the backend's comments table and the order's
 * isComment flag. A second test opens an order id the page fails to load and checks that
 * submitting then stores nothing.
 */
package com.evvora.liaoshang.Order;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.evvora.Harness;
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
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Reviewing a done delivery order: the shop and its rider, with tags and stars. */
@RunWith(RobolectricTestRunner.class)
public class OrderReviewTest {

    @Test
    public void reviewShopAndRider() {
        Backend backend = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Order_PingJia_Activity.class)
                .putExtra("orderid", "6000002").putExtra("isnotice", "1");
        // The isnotice extra is "1" here and "0" in the failing case below.
        Order_PingJia_Activity activity = Robolectric.buildActivity(Order_PingJia_Activity.class, intent).setup().get();
        RecyclerView shopTags = activity.findViewById(R.id.rv_dianpu);
        // The shop tags load after setup; waiting for three children means they are bound before
        // any tag is clicked.
        Harness.waitFor(() -> shopTags.getChildCount() == 3);
        assertEquals("鲜果铺", ((TextView) activity.findViewById(R.id.tv_name_dianpu)).getText().toString());
        assertEquals("骑手小刘", ((TextView) activity.findViewById(R.id.tv_name_qishou)).getText().toString());

        shopTags.getChildAt(1).performClick();
        // Tag selection is checked on the view itself, so the wait makes sure the click took
        // effect before the form is submitted.
        Harness.waitFor(() -> shopTags.getChildAt(1).isSelected());
        ((RecyclerView) activity.findViewById(R.id.rv_qishou)).getChildAt(0).performClick();
        ((MaterialRatingBar) activity.findViewById(R.id.ratting_sy_near_dianpu)).setRating(4);
        ((MaterialRatingBar) activity.findViewById(R.id.ratting_sy_near)).setRating(5);
        ((EditText) activity.findViewById(R.id.et_comment)).setText("很新鲜");
        // The rider's first tag, 4 shop stars, 5 rider stars and the comment text have been set
        // just above, before this submit.
        activity.findViewById(R.id.btn_submit).performClick();
        Harness.waitFor(activity::isFinishing);

        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // This is the first row of a table that the test expects to hold only this comment.
        JsonObject comment = backend.table("comments").get(0).getAsJsonObject();
        assertEquals("很新鲜", Backend.str(comment, "comment"));
        // The stars are stored as float text, so a rating of 4 becomes "4.0".
        assertEquals("4.0", Backend.str(comment, "starnum"));
        assertEquals("5.0", Backend.str(comment, "riderstarnum"));
        // The tags are checked with contains, since the stored value may hold more than the chosen
        // tag.
        assertTrue(Backend.str(comment, "tags").contains("分量足"));
        assertTrue(Backend.str(comment, "ridertags").contains("送货快"));
        // The order is marked as commented with isComment 1.
        assertEquals("1", Backend.str(backend.find("orders", "id", "6000002"), "isComment"));
    }

    @Test
    public void submitAfterAFailedPageSendsNothing() {
        Backend backend = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        // Order 6999999 is one the page fails to load.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Order_PingJia_Activity.class)
                .putExtra("orderid", "6999999").putExtra("isnotice", "0");
        Order_PingJia_Activity activity = Robolectric.buildActivity(Order_PingJia_Activity.class, intent).setup().get();
        // The wait ends when the latest dialog is no longer showing, after the failed load.
        Harness.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        activity.findViewById(R.id.btn_submit).performClick();
        // Submitting then keeps the screen open and adds no row to comments.
        assertFalse(activity.isFinishing());
        assertEquals(0, backend.table("comments").size());
    }
}
