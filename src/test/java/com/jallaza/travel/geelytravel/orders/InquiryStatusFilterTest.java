/*
 * Filters the inquiry list by status through the sort bar's popup and checks that one inquiry
 * stays listed.
 */
package com.jallaza.travel.geelytravel.orders;

import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.order.MyOrderActivity;
import com.jallaza.travel.geelytravel.ui.order.sort.InquiryAirTicketOrderListFragment;
import com.jallaza.travel.geelytravel.ui.order.sort.InquiryAirTicketOrderSortFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Inquiry orders, status filter "ACCEPT_INQUIRE": the list also asks for CREATE_INQUIRE, so the new (not yet quoted) inquiry stays listed. */
@RunWith(RobolectricTestRunner.class)
public class InquiryStatusFilterTest {

    @Test
    public void filterInquiryOrders() {
        MyOrderActivity screen = Orders.myOrders(R.id.tv_plane);
        RecyclerView list = Orders.airType(screen, 2, InquiryAirTicketOrderListFragment.class);
        assertEquals(2, Orders.count(list));
        // The filter button lives in the sort fragment's view, not in the list fragment's.
        Orders.fragment(screen, InquiryAirTicketOrderSortFragment.class).getView().findViewById(R.id.btn_screen_area).performClick();
        // The popup is not part of the activity's views, so it is taken from Robolectric's record
        // of the latest PopupWindow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The status option is found by its view tag.
        popup.getContentView().findViewWithTag("ACCEPT_INQUIRE").performClick();
        popup.getContentView().findViewById(R.id.btn_sure).performClick();
        // Polls until the list drops from two items to one; the item that stays is then checked by
        // its airport text.
        Orders.await(() -> Orders.count(list) == 1);
        assertTrue(TestServer.texts(list), TestServer.texts(list).contains("上海浦东国际机场"));
    }
}
