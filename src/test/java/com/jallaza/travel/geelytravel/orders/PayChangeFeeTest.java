/*
 * Checks that an air order whose change request leaves a fee on the traveller offers only the fee
 * payment, and that a failed Alipay attempt leaves both the payment record and the change request
 * unpaid. The order in the server's store is edited before the detail screen opens, so the screen
 * reads the seeded change. The payment record the test checks is looked up in the same store once
 * the pay dialog shows.
 */
package com.jallaza.travel.geelytravel.orders;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.common.dialogfragment.AlipayDialogFragment;
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;

/** A change whose fee the traveller owes: the detail offers only "pay the fee" -> Alipay for the fee; no payment app, so it stays owed. */
@RunWith(RobolectricTestRunner.class)
public class PayChangeFeeTest {

    @Test
    public void payChangeFeeStaysUnpaid() {
        StandInServer server = TestServer.get();
        // the change as the back office quoted it: ¥150 on the traveller (status "2", 改签支付中)
        JsonObject order = server.store.find("orders", "orderSeq", "AIR2026120801");
        // Setting actionRequests outright makes this change the order's only request; its fee of
        // 150.0 is the amount the pay dialog is expected to show.
        order.add("actionRequests", JsonParser.parseString("[{requestId:'CH1',action:'change',ticketId:'202612080101',"
                + "status:'2',fee:150.0,changeDate:0,createTime:" + System.currentTimeMillis() + "}]"));

        OrderDetailActivity detail = Orders.airDetail("AIR2026120801", R.id.btn_order_pay);
        // The main action button must stay hidden, so the fee button is the only way to pay on
        // this screen.
        assertEquals(false, detail.findViewById(R.id.btn_order_main).isShown());
        detail.findViewById(R.id.btn_order_pay).performClick();
        // A one-slot array lets the awaited lambda keep the dialog it finds, since a lambda can
        // only capture effectively final locals.
        AlipayDialogFragment[] pay = new AlipayDialogFragment[1];
        Orders.await(() -> (pay[0] = (AlipayDialogFragment) Orders.childDialog(detail, "AlipayDialogFragment")) != null
                && pay[0].getView() != null);
        // The fee is shown without decimals: 150.0 appears as ¥150.
        assertEquals("¥150", ((TextView) pay[0].getView().findViewById(R.id.pay_money)).getText().toString());
        // The record is found by its channel, so it is the one tied to the change fee rather than
        // to the ticket price.
        JsonObject record = server.store.find("payRecords", "channel", "CHANGE_FEE");
        assertEquals(150.0, record.get("amount").getAsDouble(), 0);

        pay[0].getView().findViewById(R.id.alipay).performClick();
        // The log's joined text is searched for the path alone, so any method or prefix before it
        // still matches.
        Orders.await(() -> server.log().toString().contains("pay/alipay/prepay"));
        Orders.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed payment neither the record nor the change request has moved on.
        assertEquals("UNPAID", record.get("state").getAsString());
        assertEquals("2", order.getAsJsonArray("actionRequests").get(0).getAsJsonObject().get("status").getAsString());
    }
}
