/*
 * Opens the flash-sale page of home's pager and waits for the seed activity's title. Its countdown
 * starts at one day and two hours and then ticks. The test taps the second commodity and checks
 * the detail intent's URL. It then builds the detail screen and calls its appSdk bridge, as the
 * page script would, to set the title bar.
 */
package com.jallaza.travel.geelytravel.main;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.LoginSetting;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;
import com.jallaza.travel.geelytravel.ui.main.SecKillDetialActivity;
import com.jallaza.travel.geelytravel.ui.main.main.SeckillinglFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home's flash-sale page: the running activity with its commodities and countdown; a commodity opens its page, which sets its title. */
@RunWith(RobolectricTestRunner.class)
public class FlashSaleTest {

    @Test
    public void flashSaleCountdownAndDetail() throws Exception {
        MainActivity main = Main.open();
        TestServer.await(() -> main.findViewById(R.id.pager_main) != null);
        ((ViewPager2) main.findViewById(R.id.pager_main)).setCurrentItem(1, false);
        TestServer.await(() -> Main.shown(main, "SeckillinglFragment") != null);
        View page = Main.shown(main, "SeckillinglFragment").getView();
        TestServer.await(() -> "周末酒店限时秒杀".equals(text(page, R.id.tvActivityTitle)));
        // the activity (seed) ends 1 day 2 h 3 min 4 s after the server's start
        TestServer.await(() -> "距结束1天".equals(text(page, R.id.tvCountDownDay)) && "02".equals(text(page, R.id.activity_hour)));
        // The seconds text is read once and then awaited until it differs, which shows the
        // countdown ticks rather than holding a fixed value.
        String second = text(page, R.id.activity_second);
        TestServer.await(() -> !second.equals(text(page, R.id.activity_second)));

        RecyclerView list = page.findViewById(R.id.seckillRecyclerview);
        Main.layOut(list);
        String rows = TestServer.texts(list);
        assertTrue(rows, rows.contains("杭州西湖全季酒店 大床房") && rows.contains("上海外滩亚朵酒店 双床房"));
        list.getChildAt(1).performClick();
        Intent detail = TestServer.nextStarted();
        assertEquals(SecKillDetialActivity.class.getName(), detail.getComponent().getClassName());
        String url = detail.getStringExtra("loadUrl");
        // The URL must end in activity SK001, commodity C002 (the second row tapped) and the
        // current token.
        assertTrue(url, url.endsWith("/m/seckill/detail/SK001/C002/" + LoginSetting.INSTANCE.getToken()));

        // the commodity page loads and names itself through the appSdk bridge, as the page's script does
        SecKillDetialActivity detailPage = Robolectric.buildActivity(SecKillDetialActivity.class, detail).setup().get();
        // The tencent WebView wraps a platform WebView; getView unwraps it so ShadowWebView can
        // report the loaded URL and registered interfaces.
        ShadowWebView web = shadowOf((WebView) ((com.tencent.smtt.sdk.WebView) detailPage.findViewById(R.id.seckill_webview)).getView());
        assertEquals(url, web.getLastLoadedUrl());
        Object appSdk = web.getJavascriptInterface("appSdk");
        // The bridge's class is not referenced here, so setPageTitle is looked up and called by
        // reflection with one String.
        appSdk.getClass().getMethod("setPageTitle", String.class).invoke(appSdk, "上海外滩亚朵酒店 双床房");
        TestServer.await(() -> "上海外滩亚朵酒店 双床房".equals(((TextView) detailPage.findViewById(R.id.titleTv)).getText().toString()));
    }

    /**
     * Reads the text of a TextView inside the page; a missing id gives a null view and a
     * NullPointerException.
     */
    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
