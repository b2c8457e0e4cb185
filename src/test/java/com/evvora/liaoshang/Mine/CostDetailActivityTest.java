/*
 * Opens the consumption detail screen for the logged-in user and waits for one income row with its
 * label and 18.00 amount. It then switches to the expense tab, expects one row of 15.00 without
 * the income amount, and checks that the income fragment is hidden rather than removed.
 */
package com.evvora.liaoshang.Mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evvora.Harness;
import com.evvora.Views;
import com.evvora.liaoshang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Consumption detail: the income tab, then the expense tab, each with the user's own records. */
@RunWith(RobolectricTestRunner.class)
public class CostDetailActivityTest {

    @Test
    public void incomeThenExpense() {
        Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        CostDetailActivity activity = Robolectric.buildActivity(CostDetailActivity.class).setup().get();
        RecyclerView income = activity.findViewById(R.id.rv_shouru);
        // Waiting on the child count covers the asynchronous load; exactly one income record is
        // expected.
        Harness.waitFor(() -> income.getChildCount() == 1);
        View row = income.getChildAt(0);
        assertNotNull(Views.find(row, "收入金额："));
        assertNotNull(Views.find(row, "¥18.00"));
        assertNotNull(Views.find(row, "店铺收入"));

        Views.click(activity.findViewById(R.id.tv_zhichu));
        RecyclerView expense = activity.findViewById(R.id.rv_zhichu);
        Harness.waitFor(() -> expense.getChildCount() == 1);
        assertNotNull(Views.find(expense.getChildAt(0), "¥15.00"));
        assertNull(Views.find(expense.getChildAt(0), "¥18.00"));
        // The first fragment, the income tab, must be hidden after the switch rather than
        // detached.
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0).isHidden());
    }
}
