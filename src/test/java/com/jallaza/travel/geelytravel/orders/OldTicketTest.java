/*
 * Marks the seeded air order's ticket as changed by adding a finished change request to the
 * server's store. The test then opens the order's detail through My orders and expects the new,
 * later day on screen. Tapping the original-flight link must open a dialog with the first booked
 * day and flight, fetched from the old ticket endpoint, and without the link itself.
 */
package com.jallaza.travel.geelytravel.orders;

import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.common.dialogfragment.OldTicketDialogFragment;
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A changed ticket: its detail shows the new flight; "查看原航班" opens the old ticket as first booked. */
@RunWith(RobolectricTestRunner.class)
public class OldTicketTest {

    @Test
    public void showOldTicket() {
        StandInServer server = TestServer.get();
        // the change as the back office finishes it (status "8", 改签成功): MU5102 two days later, 2026-12-20
        JsonObject order = server.store.find("orders", "orderSeq", "AIR2026120801");
        // The new date is the first flight's departure plus 2 × 86,400,000 ms, exactly two days
        // later.
        long changeDate = order.getAsJsonObject("air").getAsJsonArray("flights").get(0).getAsJsonObject()
                .get("departDateTime").getAsLong() + 2 * 86_400_000L;
        // Gson's parseString reads this lenient text with unquoted keys and single quotes.
        order.add("actionRequests", JsonParser.parseString("[{requestId:'CH1',action:'change',ticketId:'202612080101',"
                + "status:'8',fee:0,changeDate:" + changeDate + ",createTime:" + System.currentTimeMillis() + "}]"));

        // The detail is opened only after the store edit, so its load already sees the change.
        OrderDetailActivity detail = Orders.airDetail("AIR2026120801");
        // The detail prints dates with slashes, so the dashes in the day's text are swapped before
        // the search.
        assertTrue(TestServer.texts(detail.getWindow().getDecorView()).contains(TestServer.seedDay("2026-12-20").toString().replace('-', '/')));
        View origin = detail.findViewById(R.id.tv_check_origin_flight);
        assertTrue(origin.isShown());
        origin.performClick();
        OldTicketDialogFragment[] old = new OldTicketDialogFragment[1];
        Orders.await(() -> (old[0] = (OldTicketDialogFragment) Orders.childDialog(detail, "OldTicketDialogFragment")) != null
                && old[0].getView() != null);
        String shown = TestServer.texts(old[0].getView());
        assertTrue(shown, shown.contains(TestServer.seedDay("2026-12-18").toString().replace('-', '/')) && shown.contains("MU5102"));
        // Inside the dialog the same link view is present but not shown.
        assertFalse(old[0].getView().findViewById(R.id.tv_check_origin_flight).isShown());
        // The server log must hold the old ticket path for this ticket id.
        assertTrue(server.log().toString().contains("orderChange/getOldTicketInfo/202612080101"));
    }
}
