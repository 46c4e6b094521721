/*
 * Opens the train tab of the orders screen, taps its first row and checks that the detail screen
 * loads the web order page for that order, with the login token in the URL. It then calls the
 * page's JavaScript bridge method directly, as the page would, and expects the screen to finish.
 */
package com.jallaza.travel.geelytravel.orders;

import android.webkit.WebView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.LoginSetting;
import com.jallaza.travel.geelytravel.ui.order.MyOrderActivity;
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Me -> train orders -> a row: the order detail screen shows the stand-in's train order page with the session. */
@RunWith(RobolectricTestRunner.class)
public class TrainOrderDetailTest {

    @Test
    public void trainOrderPage() throws Exception {
        MyOrderActivity screen = Orders.myOrders(R.id.tv_train);
        Orders.open(Orders.rows(screen, R.id.rvRailway), 0);
        OrderDetailActivity detail = TestServer.follow(OrderDetailActivity.class);
        Orders.await(() -> detail.findViewById(R.id.order_webView) != null);
        ShadowWebView web = shadowOf((WebView) detail.findViewById(R.id.order_webView));
        String url = web.getLastLoadedUrl();
        // Only the start of the URL is compared, so anything added after the token does not fail
        // the check; the URL itself is the failure message.
        assertTrue(url, url.startsWith(System.getProperty("app.host") + "th5/#/orderDetail/TRN2026121301?apptoken="
                + LoginSetting.INSTANCE.getToken()));
        // the page's back call closes the screen
        Object appSdk = web.getJavascriptInterface("appSdk");
        appSdk.getClass().getMethod("backHome").invoke(appSdk);
        assertTrue(detail.isFinishing());
    }
}
