// A small stand-in for the AMap location SDK (com.amap.api.location), written from the app's calls only: the
// served jar never answers under Robolectric. See AMapLocationClient.
package com.amap.api.location;

/** What an AMapLocationClient is asked for: the mode, whether to look up the address, one answer or one every interval. */
public class AMapLocationClientOption {

    /** How to locate. High accuracy uses every provider the app's permissions allow. */
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean needAddress = true;
    private long interval = 2000L;
    private boolean onceLocation = false;

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }
}
