package com.jallaza.travel.geelytravel.orders;

import android.widget.TextView;

import com.google.gson.JsonObject;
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

/**
 * Me -> air orders -> an unpaid order (its insurance paid by the traveller) -> pay -> Alipay: the pay dialog shows the
 * amount; the order stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PayAirOrderTest {

    @Test
    public void payWithAlipayStaysUnpaid() {
        StandInServer server = TestServer.get();
        JsonObject order = server.store.find("orders", "orderSeq", "AIR2026121001");
        order.addProperty("payExpireTime", System.currentTimeMillis() + 30 * 60_000L);
        OrderDetailActivity detail = Orders.airDetail("AIR2026121001");
        Orders.await(() -> TestServer.texts(detail.getWindow().getDecorView()).contains("航空意外险\n¥30.0(个人支付)"));
        detail.findViewById(R.id.btn_order_main).performClick();
        AlipayDialogFragment[] pay = new AlipayDialogFragment[1];
        Orders.await(() -> (pay[0] = (AlipayDialogFragment) Orders.childDialog(detail, "AlipayDialogFragment")) != null && pay[0].getView() != null);
        assertEquals("¥1280", ((TextView) pay[0].getView().findViewById(R.id.pay_money)).getText().toString());
        pay[0].getView().findViewById(R.id.alipay).performClick();
        Orders.await(() -> server.log().contains("POST /api/v06/pay/alipay/prepay"));
        // the Alipay SDK answers without a payment (no Alipay app): the detail says so
        Orders.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("UNPAID", order.get("orderStatus").getAsString());
    }
}
