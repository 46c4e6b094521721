// A small stand-in for the AMap location SDK (com.amap.api.location), written from the app's calls only: the
// served jar never answers under Robolectric. See AMapLocationClient.
package com.amap.api.location;

/** Receives each answer of an AMapLocationClient, on the main thread. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
