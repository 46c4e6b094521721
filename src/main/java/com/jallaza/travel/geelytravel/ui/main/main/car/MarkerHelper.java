/*
 * Adds one icon marker to an AMap map at a given point and returns it with its title already set.
 */
package com.jallaza.travel.geelytravel.ui.main.main.car;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

public class MarkerHelper {

    public static Marker createMarker(LatLng latLng, BitmapDescriptor bitmapDescriptor, AMap aMap, String title) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(bitmapDescriptor);
        // Anchor at half the icon width and 60% of its height, so the map point lines up with a
        // spot on the icon just below its centre.
        markerOptions.anchor(0.5f, 0.6f);
        markerOptions.position(latLng);
        // Markers with a lower zIndex draw beneath this one.
        markerOptions.zIndex(5);
        Marker marker = aMap.addMarker(markerOptions);
        marker.setTitle(title);
        return marker;
    }
}
