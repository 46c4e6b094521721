/*
 * Opens the hotel orders, expects two rows, then picks "UNPAID" in the status filter popup and
 * confirms. The list must shrink to the one unpaid order.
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
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My orders, hotels: the status filter popup, "UNPAID" picked and confirmed: only the unpaid hotel order is listed. */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusFilterTest {

    @Test
    public void filterHotelOrdersByStatus() {
        MyOrderActivity screen = Orders.myOrders(R.id.tv_hotel);
        RecyclerView hotels = Orders.rows(screen, R.id.common_recycler);
        // Both seeded hotel orders are listed before any filter is applied.
        assertEquals(2, Orders.count(hotels));
        View screenArea = null;
        // The shared id appears on every tab page, so only the button visible on screen is used.
        for (View v : screen.getWindow().getDecorView().getTouchables()) {
            if (v.getId() == R.id.btn_screen_area && v.getGlobalVisibleRect(new android.graphics.Rect())) screenArea = v;
        }
        screenArea.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's options may be added after it opens, so the test waits for the tagged
        // option.
        Orders.await(() -> popup.getContentView().findViewWithTag("UNPAID") != null);
        popup.getContentView().findViewWithTag("UNPAID").performClick();
        // Picking an option isn't enough; the sure button applies the filter.
        popup.getContentView().findViewById(R.id.btn_sure).performClick();
        // The list reloads asynchronously, so the count is polled until it reaches one.
        Orders.await(() -> Orders.count(hotels) == 1);
        assertTrue(TestServer.texts(hotels), TestServer.texts(hotels).contains("HTL2026121101"));
    }
}
