// A small stand-in for the Huawei HMS Map SDK (com.huawei.hms.maps), written from the app's calls only.
// There is no map renderer: the map keeps its markers and camera as plain state.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;

/** A move of the camera: to a point, a point and zoom, a box, or a full position. */
public final class CameraUpdate {
    final LatLng target;
    final Float zoom;
    final LatLngBounds bounds;
    final CameraPosition position;

    CameraUpdate(LatLng target, Float zoom, LatLngBounds bounds, CameraPosition position) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.position = position;
    }
}
