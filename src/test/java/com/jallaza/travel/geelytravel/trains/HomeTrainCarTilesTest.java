/*
 * Opens the home tab as the seed user and checks the train tile twice. Before the company offers
 * trains, a click only shows the not-offered toast. After HomeTiles.offer adds service types 4 and
 * 3, the train tile starts the train web page, whose first load sits under the app host's train
 * path, and the car tile starts the car web page.
 */
package com.jallaza.travel.geelytravel.trains;

import android.webkit.WebView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;
import com.jallaza.travel.geelytravel.ui.main.main.car.CarWebViewActivity;
import com.jallaza.travel.geelytravel.ui.main.main.train.TrainWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tiles open the train and car web pages once the company offers them; before, a notice. */
@RunWith(RobolectricTestRunner.class)
public class HomeTrainCarTilesTest {

    @Test
    public void tilesOpenTrainAndCarPages() {
        MainActivity main = HomeTiles.openHome();
        main.findViewById(R.id.tv_train_ticket).performClick();
        TestServer.await(() -> "您所在的公司未开通火车票预订".equals(ShadowToast.getTextOfLatestToast()));

        // The same home screen is clicked again after the store change, so the tile's check must
        // see the new offer without reopening home.
        HomeTiles.offer("4", "3");
        main.findViewById(R.id.tv_train_ticket).performClick();
        TrainWebViewActivity train = Robolectric.buildActivity(TrainWebViewActivity.class,
                HomeTiles.awaitStarted(TrainWebViewActivity.class)).setup().get();
        String url = shadowOf((WebView) train.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(System.getProperty("app.host") + "th5/#/index?"));

        main.findViewById(R.id.tv_use_car).performClick();
        HomeTiles.awaitStarted(CarWebViewActivity.class);
    }
}
