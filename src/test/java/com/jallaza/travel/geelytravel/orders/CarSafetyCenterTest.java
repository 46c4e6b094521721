/*
 * Exercises the safety centre sheet of a running car order in three stages. First, the sheet is
 * shown directly over a history order detail. Its share entry opens the share sheet, and the share
 * sheet's second row must report SMS to the sheet's callback and close the share sheet. Next, the
 * police entry must start the police page, whose web view loads a URL built from the HTTP host,
 * the order number, the token and the user code. Finally, a second detail is recreated while both
 * sheets show, and the restored sheets must still work for the same order.
 */
package com.jallaza.travel.geelytravel.orders;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.LoginSetting;
import com.jallaza.travel.geelytravel.net.request.HttpConfig;
import com.jallaza.travel.geelytravel.ui.order.detail.CarOrderDetailSafetyCenterActivity;
import com.jallaza.travel.geelytravel.ui.order.detail.HistoryOrderDetailActivity;
import com.jallaza.travel.geelytravel.ui.order.detail.dialog.CarOrderDetailSafetyCenterDialog;
import com.jallaza.travel.geelytravel.ui.order.detail.dialog.CarOrderDetailShareType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A running car order's safety centre (nothing in this version opens the sheet: shown with its own arguments over the
 * order's detail): share the trip by SMS, then the police call page opens with the session. A detail turned (recreated)
 * while the sheet and its share sheet show shows them again, the sheet for the same order.
 */
@RunWith(RobolectricTestRunner.class)
public class CarSafetyCenterTest {

    @Test
    public void shareTripAndCallPolice() {
        TestServer.logIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HistoryOrderDetailActivity.class)
                .putExtra("orderType", "7").putExtra("key_order_seq", "CAR2026121402");
        HistoryOrderDetailActivity detail = Robolectric.buildActivity(HistoryOrderDetailActivity.class, open).setup().get();
        Orders.await(() -> TestServer.texts(detail.getWindow().getDecorView()).contains("CAR2026121402"));

        // A one-slot array holds the share type that the sheet's callback receives.
        CarOrderDetailShareType[] picked = new CarOrderDetailShareType[1];
        // The first run passes false as the third argument and expects one status text on the
        // sheet; the later run passes true and expects the other text.
        new CarOrderDetailSafetyCenterDialog("CAR2026121402", "CAR_RUNNING", false, true, type -> {
            picked[0] = type;
            return Unit.INSTANCE;
        }).show(detail.getSupportFragmentManager());
        Fragment[] safety = new Fragment[1];
        // The sheet is looked up by tag; the tag is its class name, in the detail's fragment
        // manager.
        Orders.await(() -> (safety[0] = detail.getSupportFragmentManager().findFragmentByTag("CarOrderDetailSafetyCenterDialog")) != null
                && safety[0].getView() != null);
        assertTrue(TestServer.texts(safety[0].getView()).contains("未设置"));

        // 行程分享 -> the share sheet -> 短信
        safety[0].getView().findViewById(R.id.thirdLayout).performClick();
        Fragment[] share = new Fragment[1];
        Orders.await(() -> (share[0] = detail.getSupportFragmentManager().findFragmentByTag("CarOrderDetailShareTravelDialog")) != null
                && share[0].getView() != null);
        RecyclerView rows = share[0].getView().findViewById(R.id.list);
        // Row 1 is the second share row, which the test expects to be the SMS choice.
        Orders.open(rows, 1);
        // Both conditions are awaited: the callback has fired, and the share sheet has dismissed
        // itself.
        Orders.await(() -> picked[0] != null && detail.getSupportFragmentManager().findFragmentByTag("CarOrderDetailShareTravelDialog") == null);
        assertEquals(CarOrderDetailShareType.SMS, picked[0]);

        // 一键报警: the police page of this order, with the session
        safety[0].getView().findViewById(R.id.fourthLayout).performClick();
        // nextOf returns the started intent, and the page is built by hand from it, because
        // Robolectric does not launch started activities on its own.
        Intent police = Orders.nextOf(CarOrderDetailSafetyCenterActivity.class);
        CarOrderDetailSafetyCenterActivity page = Robolectric.buildActivity(CarOrderDetailSafetyCenterActivity.class, police).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        // Only the prefix is asserted, since the statusbar value that ends the URL is not fixed by
        // the test.
        assertTrue(url, url.startsWith(HttpConfig.INSTANCE.getHttpHost() + "m/taxi/callPolice/CAR2026121402?apptoken="
                + LoginSetting.INSTANCE.getToken() + "&usercode=" + LoginSetting.INSTANCE.getUserCode() + "&statusbar="));

        // the detail is turned while the sheet and its share sheet show: both come back, the sheet with the order's values
        ActivityController<HistoryOrderDetailActivity> turning = Robolectric.buildActivity(HistoryOrderDetailActivity.class, open).setup();
        Orders.await(() -> TestServer.texts(turning.get().getWindow().getDecorView()).contains("CAR2026121402"));
        // The share sheet is opened again on the new detail so that both sheets are showing when
        // the detail is recreated.
        new CarOrderDetailSafetyCenterDialog("CAR2026121402", "CAR_RUNNING", true, true, type -> Unit.INSTANCE)
                .show(turning.get().getSupportFragmentManager());
        Orders.await(() -> (safety[0] = turning.get().getSupportFragmentManager().findFragmentByTag("CarOrderDetailSafetyCenterDialog")) != null
                && safety[0].getView() != null);
        safety[0].getView().findViewById(R.id.thirdLayout).performClick();
        Orders.await(() -> turning.get().getSupportFragmentManager().findFragmentByTag("CarOrderDetailShareTravelDialog") != null);
        // recreate destroys and rebuilds the activity, so only the fragment manager of the
        // returned activity is searched from here on.
        HistoryOrderDetailActivity turned = turning.recreate().get();
        // Waiting for three rows shows that the restored share sheet has rebuilt its list, not
        // just its view.
        Orders.await(() -> (share[0] = turned.getSupportFragmentManager().findFragmentByTag("CarOrderDetailShareTravelDialog")) != null
                && share[0].getView() != null && Orders.count(share[0].getView().findViewById(R.id.list)) == 3);
        // Picking a row must still dismiss the restored share sheet after the rebuild.
        Orders.open(share[0].getView().findViewById(R.id.list), 1);
        Orders.await(() -> turned.getSupportFragmentManager().findFragmentByTag("CarOrderDetailShareTravelDialog") == null);
        Orders.await(() -> (safety[0] = turned.getSupportFragmentManager().findFragmentByTag("CarOrderDetailSafetyCenterDialog")) != null
                && safety[0].getView() != null);
        // The restored sheet shows the text that goes with the true flag passed before the
        // rebuild, so its arguments were kept.
        assertTrue(TestServer.texts(safety[0].getView()).contains("已设置"));
        safety[0].getView().findViewById(R.id.fourthLayout).performClick();
        // This time only the url extra is checked; the page itself is not built again.
        String again = Orders.nextOf(CarOrderDetailSafetyCenterActivity.class).getStringExtra("url");
        assertTrue(again, again.startsWith(HttpConfig.INSTANCE.getHttpHost() + "m/taxi/callPolice/CAR2026121402"));
    }
}
