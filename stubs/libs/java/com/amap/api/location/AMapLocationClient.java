// A small stand-in for the AMap location SDK (com.amap.api.location), written from the app's calls only: the
// served jar never answers under Robolectric. It locates with the platform: the last known fix of the providers
// the app's permissions allow (LocationManager), the address from the platform's Geocoder.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.List;

/**
 * Locates the device when started and hands each answer to the listener on the main thread: once, or every
 * interval until stopped. The search and the address lookup run on a thread of their own.
 */
public class AMapLocationClient {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    /** Bumped by each start and stop: an answer of an earlier run is dropped. */
    private int run;
    private WebView assisted;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        locate(++run);
    }

    public void stopLocation() {
        run++;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** Lets the page in the WebView locate the device: its own geolocation then answers from the platform. */
    public void startAssistantLocation(WebView webView) {
        assisted = webView;
        webView.getSettings().setGeolocationEnabled(true);
    }

    public void stopAssistantLocation() {
        if (assisted != null) assisted.getSettings().setGeolocationEnabled(false);
        assisted = null;
    }

    private void locate(final int mine) {
        final AMapLocationClientOption asked = option;
        new Thread(() -> {
            final AMapLocation answer = find(asked.isNeedAddress());
            main.post(() -> {
                if (mine != run) return;
                if (asked.isOnceLocation()) {
                    run++;
                } else {
                    main.postDelayed(() -> {
                        if (mine == run) locate(mine);
                    }, asked.getInterval());
                }
                if (listener != null) listener.onLocationChanged(answer);
            });
        }, "AMapLocationClient").start();
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private AMapLocation find(boolean needAddress) {
        boolean fine = granted(Manifest.permission.ACCESS_FINE_LOCATION);
        if (!fine && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return new AMapLocation(AMapLocation.ERROR_CODE_NO_PERMISSION);
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            if (!fine && LocationManager.GPS_PROVIDER.equals(provider)) continue;
            Location fix;
            try {
                fix = manager.getLastKnownLocation(provider);
            } catch (SecurityException | IllegalArgumentException e) {
                continue;
            }
            if (fix != null && (best == null || fix.getTime() > best.getTime())) best = fix;
        }
        if (best == null) {
            return new AMapLocation(AMapLocation.ERROR_CODE_NO_FIX);
        }
        AMapLocation answer = new AMapLocation(best);
        if (needAddress && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address address = found.get(0);
                    answer.setProvince(address.getAdminArea());
                    // a city that is a province of its own (Beijing, Shanghai ...) has no locality of its own
                    answer.setCity(address.getLocality() != null ? address.getLocality() : address.getAdminArea());
                    answer.setDistrict(address.getSubLocality());
                    answer.setPoiName(address.getFeatureName());
                }
            } catch (IOException | IllegalArgumentException e) {
                // no address service reachable: the fix goes without its address
            }
        }
        return answer;
    }
}
