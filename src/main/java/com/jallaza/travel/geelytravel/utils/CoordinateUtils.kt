/*
 * Converts a single map coordinate between two Chinese datums with a fixed formula and holds no
 * state.
 */
package com.jallaza.travel.geelytravel.utils

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 坐标换算：高德（GCJ-02）坐标换成百度（BD-09）坐标
 */
object CoordinateUtils {

    val converter: CoordinateUtils get() = this

    private const val X_PI = Math.PI * 3000.0 / 180.0

    /** GCJ-02 的 [lat]/[lng] 换成 BD-09，返回 [纬度, 经度] */
    fun convert(lat: Double, lng: Double): DoubleArray {
        // The point is treated in polar form: z is its distance from the origin and theta its
        // angle, and each is nudged by a small term before the point is rebuilt and shifted.
        val z = sqrt(lng * lng + lat * lat) + 0.00002 * sin(lat * X_PI)
        val theta = atan2(lat, lng) + 0.000003 * cos(lng * X_PI)
        // Element 0 is latitude and element 1 is longitude, the same order as the arguments.
        return doubleArrayOf(z * sin(theta) + 0.006, z * cos(theta) + 0.0065)
    }
}
