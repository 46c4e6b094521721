/*
 * Opens a flight order page through Web and calls its appSdk directly. The calls are a phone call
 * through a confirmation dialog, a location request answered twice with denials through the
 * RxPermissions fragment, and navigation before and after a map package is installed. Each step
 * drains started intents through the local started(), so each assertion sees only what that step
 * opened.
 */
package com.jallaza.travel.geelytravel.web;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;

import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.common.webView.GeelyTripCommonWebViewActivity;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A web page's device calls: the dialler after "拨打"; the position, refused twice by the user, answers the page that it failed;
 * navigation says no map app is installed, then offers the one installed and opens its route to the place.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeDeviceTest {

    /**
     * Polls until the newest dialog is a showing MaterialDialog whose view tree contains the
     * title. Matching the text keeps an earlier dialog from being taken for this one.
     */
    private static MaterialDialog awaitDialog(String title) {
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()
                && TestServer.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(title));
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /** The intents started since the last call, less a MainActivity that the advert's timer may start meanwhile. */
    private static List<Intent> started() {
        List<Intent> all = Web.started();
        // Web.started returns a new ArrayList, so removing entries from it here is allowed.
        all.removeIf(i -> i.getComponent() != null && MainActivity.class.getName().equals(i.getComponent().getClassName()));
        return all;
    }

    @Test
    public void callPositionNavigate() {
        GeelyTripCommonWebViewActivity<?> appSdk = Web.openOrderPage();
        // Drains the intents from opening the page, so the later get(0) is the dial intent.
        started();
        // ACTION_CALL requires CALL_PHONE on Android, so the permission is granted before the call
        // step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        appSdk.callUp("0571-88886666");
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View call = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("电话\n0571-88886666\n取消\n拨打\n", TestServer.texts(call));
        call.findViewById(R.id.warn_third_text).performClick();
        // After the drain and the MainActivity filter, the first entry is the oldest intent
        // started by the tap.
        Intent dial = started().get(0);
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:0571-88886666", dial.getDataString());

        String[] location = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        appSdk.getPositionInfo();
        // RxPermissions asks through a fragment with this tag. Robolectric answers no request, so
        // the results are fed to that fragment by hand.
        Fragment asker = Web.page.getSupportFragmentManager().findFragmentByTag("RxPermissions");
        // -1 is PackageManager.PERMISSION_DENIED for each of the two location permissions.
        asker.onRequestPermissionsResult(42, location, new int[]{-1, -1}); // refused; the app asks once more
        WebView web = Web.page.findViewById(R.id.webView);
        // Nothing has reached the page after the first denial; the answer comes only after the
        // second.
        assertEquals(null, shadowOf(web).getLastEvaluatedJavascript());
        asker.onRequestPermissionsResult(42, location, new int[]{-1, -1});
        TestServer.await(() -> shadowOf(web).getLastEvaluatedJavascript() != null);
        // The JSON object is passed as a string inside a JavaScript string literal, so its quotes
        // are escaped twice.
        assertEquals("javascript:window.h5sdk.getPositionResult(\"{\\\"type\\\":\\\"2\\\"}\")", shadowOf(web).getLastEvaluatedJavascript());
        // Any intent from the location step other than a permission request fails this loop.
        for (Intent ask : started()) assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());

        appSdk.jumpNavigation("120.155", "30.274", "西湖");
        // The shadow package manager starts with no map package, so this first call only shows the
        // toast.
        assertEquals("您还没有安装导航软件,无法为您导航", ShadowToast.getTextOfLatestToast());
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        amap.versionCode = 700;
        // Installing the package is enough for the app's next navigation call to list it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        appSdk.jumpNavigation("120.155", "30.274", "西湖");
        RecyclerView apps = DialogListExtKt.getRecyclerView(awaitDialog("请选择导航App"));
        // AT_MOST lets the list take only the height its single row needs.
        apps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        apps.layout(0, 0, 1080, 2000);
        assertEquals("高德地图\n", TestServer.texts(apps.getChildAt(0)));
        apps.getChildAt(0).performClick();
        Intent route = started().get(0);
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        // The route takes the second argument (30.274) as dlat and the first (120.155) as dlon, so
        // jumpNavigation takes longitude first.
        assertEquals("amapuri://route/plan/?dlat=30.274&dlon=120.155&dname=西湖&dev=0&t=0", route.getDataString());
    }
}
