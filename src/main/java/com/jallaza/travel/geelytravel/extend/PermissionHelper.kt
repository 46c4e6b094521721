package com.jallaza.travel.geelytravel.extend

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable

/**
 * Runtime permission requests through RxPermissions. Each request asks for all the permissions at
 * once and answers once, with the permissions split into granted and denied.
 */
object PermissionHelper {

    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** callback(allGranted, granted permissions, denied permissions) */
    @JvmStatic
    fun requestPermissionsFromActivity(
        activity: FragmentActivity, permissions: List<String>,
        callback: (Boolean, List<String>, List<String>) -> Unit
    ) = request(RxPermissions(activity), permissions, callback)

    @JvmStatic
    fun requestPermissionsFromFragment(
        fragment: Fragment, permissions: List<String>,
        callback: (Boolean, List<String>, List<String>) -> Unit
    ) = request(RxPermissions(fragment), permissions, callback)

    /** Asks again for permissions that were denied before; callback(all granted). */
    @JvmStatic
    fun requestDeniedPermissionsFromActivity(
        activity: FragmentActivity, permissions: List<String>, callback: (Boolean) -> Unit
    ) = request(RxPermissions(activity), permissions) { granted, _, _ -> callback(granted) }

    @JvmStatic
    fun requestDeniedPermissionsFromFragment(
        fragment: Fragment, permissions: List<String>, callback: (Boolean) -> Unit
    ) = request(RxPermissions(fragment), permissions) { granted, _, _ -> callback(granted) }

    /** callback(all granted) */
    @JvmStatic
    fun requestPermissions(activity: FragmentActivity, permissions: Array<String>, callback: (Boolean) -> Unit) =
        requestPermissionsFromActivity(activity, permissions.toList()) { granted, _, _ -> callback(granted) }

    /**
     * granted(all granted) when the user answered the dialog; denied() instead when a permission is
     * denied for good ("don't ask again"), so the caller can send the user to the system settings.
     */
    @JvmStatic
    @SuppressLint("CheckResult")
    fun requestPermissions(
        activity: FragmentActivity, permissions: List<String>,
        granted: (Boolean) -> Unit, denied: () -> Unit
    ) {
        collect(RxPermissions(activity), permissions).subscribe { results ->
            when {
                results.all { it.granted } -> granted(true)
                results.any { !it.granted && !it.shouldShowRequestPermissionRationale } -> denied()
                else -> granted(false)
            }
        }
    }

    private fun collect(rxPermissions: RxPermissions, permissions: List<String>): Observable<List<Permission>> =
        rxPermissions.requestEach(*permissions.toTypedArray()).toList().toObservable()

    @SuppressLint("CheckResult")
    private fun request(
        rxPermissions: RxPermissions, permissions: List<String>,
        callback: (Boolean, List<String>, List<String>) -> Unit
    ) {
        collect(rxPermissions, permissions).subscribe { results ->
            val grantedList = results.filter { it.granted }.map { it.name }
            val deniedList = results.filter { !it.granted }.map { it.name }
            callback(deniedList.isEmpty(), grantedList, deniedList)
        }
    }
}
