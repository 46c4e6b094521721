// A small stand-in for the Huawei HMS Map SDK (com.huawei.hms.maps), written from the app's calls only.
// There is no map renderer: the map keeps its markers and camera as plain state.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/** The map's state: type, settings, zoom limits, markers and camera. Nothing is drawn. */
public final class HuaweiMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;

    private int mapType = MAP_TYPE_NORMAL;
    private final UiSettings uiSettings = new UiSettings();
    private boolean myLocationEnabled;
    private float minZoom = 3f;
    private float maxZoom = 20f;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 3f, 0f, 0f);
    private final List<Marker> markers = new ArrayList<>();
    private OnMapLongClickListener longClickListener;
    private OnMarkerClickListener markerClickListener;

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMinZoomPreference(float zoom) {
        minZoom = zoom;
        if (maxZoom < minZoom) maxZoom = minZoom;
    }

    public void setMaxZoomPreference(float zoom) {
        maxZoom = zoom;
        if (minZoom > maxZoom) minZoom = maxZoom;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        longClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void clear() {
        markers.clear();
    }

    public void moveCamera(CameraUpdate update) {
        float zoom = camera.zoom;
        LatLng target = camera.target;
        float tilt = camera.tilt;
        float bearing = camera.bearing;
        if (update.position != null) {
            target = update.position.target;
            zoom = update.position.zoom;
            tilt = update.position.tilt;
            bearing = update.position.bearing;
        } else if (update.bounds != null) {
            target = update.bounds.getCenter();
        } else {
            target = update.target;
            if (update.zoom != null) zoom = update.zoom;
        }
        camera = new CameraPosition(target, Math.max(minZoom, Math.min(maxZoom, zoom)), tilt, bearing);
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** A long press at this point, as the map's touch handling would report it. */
    void performLongClick(LatLng latLng) {
        if (longClickListener != null) longClickListener.onMapLongClick(latLng);
    }

    /** A tap on this marker, as the map's touch handling would report it. */
    boolean performMarkerClick(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }
}
