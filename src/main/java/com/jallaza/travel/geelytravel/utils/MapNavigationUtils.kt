/*
 * Starts external map apps for driving navigation to a point. Each installation check scans the
 * full installed-package list from PackageManager. The Amap path checks the installed version code
 * first and reports any launch failure to Bugly. The Baidu path builds a baidumap URI from
 * coordinates passed through CoordinateUtils.converter and starts it without a catch.
 */
package com.jallaza.travel.geelytravel.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import com.amap.api.maps.model.LatLng
import com.tencent.bugly.crashreport.CrashReport

import java.util.ArrayList

object MapNavigationUtils {
    private var BAIDU_PKGNAME = "com.baidu.BaiduMap"
    private var GAODE_PKGNAME = "com.autonavi.minimap"
    fun isBaiduMapInstalled(context: Context): Boolean {
        return isPackageInstalled(context, BAIDU_PKGNAME)
    }

    fun isAmapInstalled(context: Context): Boolean {
        return isPackageInstalled(context, GAODE_PKGNAME)
    }

    private fun isPackageInstalled(context: Context, packageName: String): Boolean {
        val pm = context.packageManager
        // Flag 0 requests basic PackageInfo only. A null list counts as not installed.
        val infoList = pm.getInstalledPackages(0)
        val packageNameList: MutableList<String> = ArrayList()
        if (infoList != null) {
            for (i in infoList.indices) {
                val packageName = infoList[i].packageName
                packageNameList.add(packageName)
            }
        }
        return packageNameList.contains(packageName)
    }

    private fun getPkgVersionCode(context: Context, packageName: String?): Int {
        // Returns 0 when the package is absent, which navigateWithAmap treats as a version that is
        // too old.
        var infoList = context.packageManager.getInstalledPackages(0)
        if (infoList != null) {
            for (i in infoList.indices) {
                if (infoList[i].packageName == packageName) {
                    return infoList[i].versionCode
                }
            }
        }
        return 0
    }

    fun navigateWithAmap(
        context: Context,
        destination: LatLng,
        destinationAddress: String
    ) {
        try {
            // Version codes of 558 and below, including an absent Amap with code 0, show the
            // upgrade toast and return without launching.
            if (getPkgVersionCode(context,
                    GAODE_PKGNAME) <= 558) {
                val toast = Toast.makeText(
                    context, "检测到当前高德地图版本过低无法跳转请先升级高德地图",
                    Toast.LENGTH_SHORT
                )
                toast.show()
                return
            }
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.addCategory("android.intent.category.DEFAULT")
            // Latitude and longitude go in as dlat and dlon, with the address as dname, followed
            // by fixed dev and t parameters.
            intent.data = Uri.parse("amapuri://route/plan/?dlat=" + destination.latitude + "&" +
                    "dlon=" +
                    destination.longitude + "&dname=" +
                    destinationAddress
                    + "&dev=0&t=0")
            context.startActivity(intent)
        } catch (e: Exception) {
            // Any exception, including no activity handling the URI, is wrapped and reported to
            // Bugly instead of reaching the caller.
            CrashReport.postCatchedException(Exception(e));
        }
    }


    fun navigateWithBaidu(context: Context, destination: LatLng, destinationAddress: String) {
        val intent = Intent()
        // convert is called twice with the same arguments; element 0 is written as latitude and
        // element 1 as longitude. Nothing here catches startActivity failures, so they reach the
        // caller.
        intent.data = Uri.parse("baidumap://map/direction?destination=latlng:${CoordinateUtils.converter.convert(destination.latitude, destination.longitude)[0]},${CoordinateUtils.converter.convert(destination.latitude, destination.longitude)[1]}|name:$destinationAddress&mode=driving")
        context.startActivity(intent)
    }
}
