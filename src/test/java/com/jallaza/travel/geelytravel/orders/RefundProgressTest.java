/*
 * Seeds an air order with a refunding ticket and a matching refund request, then goes from the
 * detail's trip state entry to the refund progress screen and on to the full-screen certificate
 * photo. Each next screen is built by hand from the Intent the previous one started, so the test
 * first checks the extras that carry the action and the ticket id. The photo URL points at the
 * test server's host, so the viewer loads a real image whose proportions can be measured.
 */
package com.jallaza.travel.geelytravel.orders;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.PhotoReviewActivity;
import com.jallaza.travel.geelytravel.ui.order.action.OrderActionDetailActivity;
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;

/** A ticket with a refund request: its detail's refund entry -> the progress (state, fee, flow) -> the certificate photo full screen. */
@RunWith(RobolectricTestRunner.class)
public class RefundProgressTest {

    @Test
    public void followRefundFromOrderDetail() {
        StandInServer server = TestServer.get();
        // The host property gives the server's base URL; this exact string is later expected as
        // the viewer's PATH extra.
        String photo = System.getProperty("app.host") + "static/ad.png";
        // the request as orderbill/orderRefund/addRefund keeps it, with a certificate photo that the stand-in serves
        JsonObject order = server.store.find("orders", "orderSeq", "AIR2026120801");
        // Marks the first passenger's ticket as refunding; the seeded request below names this
        // same ticket by its id.
        order.getAsJsonObject("air").getAsJsonArray("passengers").get(0).getAsJsonObject().addProperty("ticketStatus", "REFUNDING");
        // The progress screen later shows this fee of 98.0 as ¥98, labelled as paid by the
        // company.
        order.add("actionRequests", JsonParser.parseString("[{requestId:'RF1',action:'refund',ticketId:'202612080101',"
                + "status:'1',fee:98.0,reason:'行程变更',willType:'1',images:['" + photo + "'],createTime:" + System.currentTimeMillis() + "}]"));

        OrderDetailActivity detail = Orders.airDetail("AIR2026120801");
        Orders.await(() -> detail.findViewById(R.id.item_order_trip_state).isShown());
        detail.findViewById(R.id.item_order_trip_state).performClick();
        // This is only the started Intent, not a running screen: its extras are checked here, and
        // the screen is built from it next.
        Intent next = Orders.nextOf(OrderActionDetailActivity.class);
        assertEquals("refund", next.getStringExtra("key_order_request_action"));
        assertEquals("202612080101", next.getStringExtra("key_order_ticket_id"));
        OrderActionDetailActivity progress = Robolectric.buildActivity(OrderActionDetailActivity.class, next).setup().get();
        TextView fee = progress.findViewById(R.id.tv_action_ticket_fee);
        // Waits until the fee view is visible and the flow lists the submission step, so the
        // assertions below read loaded data.
        Orders.await(() -> fee.isShown() && TestServer.texts(progress.getWindow().getDecorView()).contains("提交退票申请"));
        assertEquals("公司支付 ¥98", fee.getText().toString());
        assertEquals("退票申请", ((TextView) progress.findViewById(R.id.tv_action_ticket_state)).getText().toString());
        assertEquals("张三", ((TextView) progress.findViewById(R.id.tv_action_ticket_passenger)).getText().toString());

        // Opening the first certificate row should start the photo viewer with the image URL as
        // its PATH extra.
        Orders.open(Orders.rows(progress, R.id.rv_refund_certificate), 0);
        Intent review = Orders.nextOf(PhotoReviewActivity.class);
        assertEquals(photo, review.getStringExtra("PATH"));
        PhotoReviewActivity shown = Robolectric.buildActivity(PhotoReviewActivity.class, review).setup().get();
        ImageView image = shown.findViewById(R.id.photo_view);
        // The drawable appears only once the image has been fetched, so the proportion check below
        // has to wait for it.
        Orders.await(() -> image.getDrawable() != null);
        // the served 360x640 photo, fitted to the screen
        assertEquals(640.0 / 360, (double) image.getDrawable().getIntrinsicHeight() / image.getDrawable().getIntrinsicWidth(), 0.01);
    }
}
