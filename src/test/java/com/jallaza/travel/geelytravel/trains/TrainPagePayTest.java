/*
 * Acts as the train web page would: after sign-in it takes the JavaScript interface registered as
 * appSdk from the shadow WebView and calls goPay with an Alipay request. It then waits until the
 * app evaluates the payResult callback with '7000', and checks that the activity stays open.
 */
package com.jallaza.travel.geelytravel.trains;

import android.webkit.WebView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.main.train.TrainWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The train web page asks the app to pay (appSdk goPay): Alipay answers without a payment, the page hears "7000". */
@RunWith(RobolectricTestRunner.class)
public class TrainPagePayTest {

    @Test
    public void goPayTellsThePageItFailed() throws Exception {
        SignIn.asSeedUser();
        TrainWebViewActivity page = Robolectric.buildActivity(TrainWebViewActivity.class).setup().get();
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
        Object appSdk = web.getJavascriptInterface("appSdk");
        // The interface's type is not named here, so goPay is found by name and signature. If the
        // method is renamed, this throws NoSuchMethodException.
        appSdk.getClass().getMethod("goPay", String.class, String.class).invoke(appSdk, "alipay", "biz_content=train-order");
        // The answer is evaluated later, so await polls the last evaluated script.
        TestServer.await(() -> "javascript:window.h5sdk.payResult('7000')".equals(web.getLastEvaluatedJavascript()));
        assertFalse(page.isFinishing());
    }
}
