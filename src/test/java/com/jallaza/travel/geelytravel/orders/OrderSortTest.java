/*
 * Opens the train orders and checks the newest booking comes first. It then picks departure time
 * in the sort popup and waits for the earliest train to move to the top.
 */
package com.jallaza.travel.geelytravel.orders;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.order.MyOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** My orders, trains: newest booking first; sort by departure (the sort popup's local broadcast): the earliest train first. */
@RunWith(RobolectricTestRunner.class)
public class OrderSortTest {

    @Test
    public void sortTrainOrdersByDeparture() {
        MyOrderActivity screen = Orders.myOrders(R.id.tv_train);
        RecyclerView trains = Orders.rows(screen, R.id.rvRailway);
        assertTrue(first(trains), first(trains).contains("杭州东-南京南 G1371"));
        View sort = null;
        // The tab pages share button ids, so among the touchables only the one actually visible on
        // screen is taken; if several are visible, the last one wins.
        for (View v : screen.getWindow().getDecorView().getTouchables()) {
            if (v.getId() == R.id.btn_sort_area && v.getGlobalVisibleRect(new android.graphics.Rect())) sort = v;
        }
        sort.performClick();
        // The popup is found as the latest one the Robolectric application shadow recorded.
        PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewWithTag("departTime").performClick();
        // The reorder comes from a broadcast, so the test waits rather than checking at once.
        Orders.await(() -> first(trains).contains("上海虹桥-北京南 G7"));
    }

    private static String first(RecyclerView list) {
        // No holder exists at position 0 before layout.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        // An empty string keeps the waiting conditions false instead of throwing while row 0 is
        // unbound.
        return row == null ? "" : TestServer.texts(row.itemView);
    }
}
