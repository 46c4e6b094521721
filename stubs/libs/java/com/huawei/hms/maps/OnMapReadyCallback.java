// A small stand-in for the Huawei HMS Map SDK (com.huawei.hms.maps), written from the app's calls only.
// There is no map renderer: the map keeps its markers and camera as plain state.
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}
