/*
 * Gives shorter names to MapNavigationUtils' installed-app checks and navigation calls for AMap
 * and Baidu Maps, passing each argument through unchanged.
 */
package com.jallaza.travel.geelytravel.utils

import android.content.Context
import com.amap.api.maps.model.LatLng

/**
 * 调起地图 App 导航，转到 MapNavigationUtils
 */
object MapNavigator {
    fun isAmapInstalled(context: Context) = MapNavigationUtils.isAmapInstalled(context)
    fun isBaiduInstalled(context: Context) = MapNavigationUtils.isBaiduMapInstalled(context)
    fun openAmap(context: Context, destination: LatLng, address: String) =
        MapNavigationUtils.navigateWithAmap(context, destination, address)
    fun openBaidu(context: Context, destination: LatLng, address: String) =
        MapNavigationUtils.navigateWithBaidu(context, destination, address)
}
