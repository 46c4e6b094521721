// A small stand-in for the AMap location SDK (com.amap.api.location), written from the app's calls only: the
// served jar never answers under Robolectric. See AMapLocationClient.
package com.amap.api.location;

import android.location.Location;

/**
 * One answer of an AMapLocationClient: the device's fix (latitude, longitude, accuracy come from Location) and the
 * address fields the platform's Geocoder found for it, or a non-zero error code.
 */
public class AMapLocation extends Location {
    /** The answer holds a fix. */
    public static final int LOCATION_SUCCESS = 0;
    /** The app holds no location permission. */
    public static final int ERROR_CODE_NO_PERMISSION = 12;
    /** No provider the app may use has a fix. */
    public static final int ERROR_CODE_NO_FIX = 13;

    private int errorCode = LOCATION_SUCCESS;
    private String province;
    private String city;
    private String district;
    private String poiName;

    AMapLocation(Location fix) {
        super(fix);
    }

    AMapLocation(int errorCode) {
        super("lbs");
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getProvince() {
        return province;
    }

    void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    void setCity(String city) {
        this.city = city;
    }

    /** The city's telephone area code: the platform's Geocoder has none, so null. */
    public String getCityCode() {
        return null;
    }

    public String getDistrict() {
        return district;
    }

    void setDistrict(String district) {
        this.district = district;
    }

    /** The administrative division code: the platform's Geocoder has none, so null. */
    public String getAdCode() {
        return null;
    }

    public String getPoiName() {
        return poiName;
    }

    void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    /** The area of interest (a campus, a park ...): the platform's Geocoder names none apart, so the place's feature name. */
    public String getAoiName() {
        return poiName;
    }
}
