/*
 * Seeds one leisure hotel order message in the test server's store, then walks the app from the Me
 * tab through the message centre and its order list to that message. Tapping the message must
 * start the order detail with order type "8". The test then builds that detail from the captured
 * intent itself and checks what its web view loaded. It ends by calling the page's back method
 * through the JavaScript bridge and expects the screen to close.
 */
package com.jallaza.travel.geelytravel.orders;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.LoginSetting;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;
import com.jallaza.travel.geelytravel.ui.message.CommonMessageActivity;
import com.jallaza.travel.geelytravel.ui.message.MessageActivity;
import com.jallaza.travel.geelytravel.ui.order.detail.LeisureOrderDetailFragment;
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Me -> messages -> orders -> a leisure order's message: the detail shows the leisure order page with the session; its back call closes it. */
@RunWith(RobolectricTestRunner.class)
public class LeisureOrderDetailTest {

    @Test
    public void leisureOrderPage() throws Exception {
        // The message is stored before any screen opens, so the message list's first fetch already
        // holds it.
        StandInServer server = TestServer.get();
        // an order message about a leisure hotel order (order type "8"), as the message centre keeps it
        JsonObject message = new JsonObject();
        message.addProperty("messageId", "M9");
        message.addProperty("userCode", "E10001");
        message.addProperty("messageType", "0");
        message.addProperty("read", false);
        message.addProperty("createTime", System.currentTimeMillis());
        message.addProperty("title", "休闲酒店订单已确认");
        message.addProperty("content", "您的休闲酒店订单已确认");
        message.addProperty("skipType", "1");
        // This sequence is what the asserted page path ends with.
        message.addProperty("orderSeq", "LSR2026121501");
        message.addProperty("messageExt", "{\"type\":\"8\"}");
        server.store.array("messages").add(message);

        // Tab index 3 is the Me tab whose fragment is looked up by tag below.
        MainActivity main = TestServer.openTab(3);
        // The Me fragment is added after the main screen starts, so the test waits for it before
        // touching its views.
        Orders.await(() -> main.getSupportFragmentManager().findFragmentByTag("MineFragment") != null);
        main.getSupportFragmentManager().findFragmentByTag("MineFragment").getView().findViewById(R.id.rl_message).performClick();
        MessageActivity messages = TestServer.follow(MessageActivity.class);
        messages.findViewById(R.id.rl_order).performClick();
        CommonMessageActivity list = TestServer.follow(CommonMessageActivity.class);
        RecyclerView rows = list.findViewById(R.id.common_recycler);
        // The test needs both loaded rows and the seeded title in child 0; a row count alone could
        // match a list whose first row is still another message.
        Orders.await(() -> rows.getChildCount() > 0 && TestServer.texts(rows.getChildAt(0)).contains("休闲酒店订单已确认"));
        rows.getChildAt(0).performClick();
        Intent open = Orders.nextOf(OrderDetailActivity.class);
        assertEquals("8", open.getStringExtra("orderType"));

        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, open).setup().get();
        // The web view belongs to the leisure fragment's layout, so the test waits for both before
        // reading it.
        Orders.await(() -> Orders.fragment(detail, LeisureOrderDetailFragment.class) != null
                && detail.findViewById(R.id.order_webView) != null);
        // The Robolectric shadow records loaded URLs and registered JavaScript interfaces rather
        // than rendering anything.
        ShadowWebView web = shadowOf((WebView) detail.findViewById(R.id.order_webView));
        String url = web.getLastLoadedUrl();
        // The token and user code are read from LoginSetting when the assertion runs, so they must
        // still equal what the fragment used. The prefix stops at "statusbar=", so that value is
        // left open.
        assertTrue(url, url.startsWith("https://www.tripbooking.example/p/order/hotel/detail/LSR2026121501?apptoken="
                + LoginSetting.INSTANCE.getToken() + "&usercode=" + LoginSetting.INSTANCE.getUserCode() + "&statusbar="));
        // the page's back call closes the screen
        Object appSdk = web.getJavascriptInterface("appSdk");
        // The bridge object's class isn't visible to the test, so backHome is found by reflection;
        // getMethod needs it to be public and without parameters.
        appSdk.getClass().getMethod("backHome").invoke(appSdk);
        // This is checked straight after the call with no wait, so backHome must call finish
        // before it returns.
        assertTrue(detail.isFinishing());
    }
}
