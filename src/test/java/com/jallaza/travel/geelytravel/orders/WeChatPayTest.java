/*
 * Opens the flight order web screen and calls its goPay entry point directly, as the page's bridge
 * would, with type 2 and a JSON payment request. With no WeChat app installed, the screen answers
 * with a toast instead of paying.
 */
package com.jallaza.travel.geelytravel.orders;

import android.content.Intent;

import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** The flight order web page asks the app to pay with WeChat Pay (appSdk goPay type 2): no WeChat here, so it stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class WeChatPayTest {

    @Test
    public void weChatPayWithoutWeChat() {
        Orders.login();
        String url = System.getProperty("app.host") + "m/order/flight/INT2026120301?intl=1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AirTicketWebViewActivity.class).putExtra("url", url);
        AirTicketWebViewActivity page = Robolectric.buildActivity(AirTicketWebViewActivity.class, intent).setup().get();
        // The keys are spelled as in this payload, timesTamp and packAge included; the order
        // number matches the one in the page URL.
        page.goPay("2", "{\"appId\":\"wxstandin\",\"partnerId\":\"1900000000\",\"prepayId\":\"wx1\",\"nonceStr\":\"n\","
                + "\"timesTamp\":\"1\",\"packAge\":\"Sign=WXPay\",\"sign\":\"s\",\"orderNo\":\"INT2026120301\"}");
        // Any toast ends the wait, and the exact text is then asserted, so a different error shows
        // up as a mismatch.
        Orders.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }
}
