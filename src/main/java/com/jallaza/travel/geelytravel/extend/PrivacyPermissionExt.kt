/*
 * Requests runtime permissions through PermissionHelper and stores the outcome in MMKV under each
 * permission's name. If the first request reports everything granted, the granted names are stored
 * as "0" and the callback gets true. Otherwise the denied names not already marked "-1" get one
 * more request. Every retried name is then marked by that single result, and the result is passed
 * to the callback. The Activity version follows the same flow, and the two @JvmName wrappers give
 * Java callers distinct names for each version.
 */
package com.jallaza.travel.geelytravel.extend

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * 申请权限：已授权的权限记为 "0"；
 * 被拒绝且未记为 "-1" 的权限再申请一次，仍被拒绝则记为 "-1"，之后不再申请
 */
fun Fragment.requestPrivacyPermissionExt(
    permissions: Array<String>,
    allGranted: (Boolean) -> Unit
) {
    PermissionHelper.requestPermissionsFromFragment(this, permissions.toList()) { grantedStatus, strGrantedPermissions, strDeniedPermissions ->
        if (grantedStatus) {
            strGrantedPermissions.forEach {
                // This calls Fragment.putString from the write helpers, so the permission string
                // itself is the MMKV key.
                putString(it, "0")
            }
            allGranted(true)
        } else {
            // In this branch, permissions granted in the first round are not written to MMKV.
            val deniedPermissionsList = arrayListOf<String>()
            strDeniedPermissions.forEach {
                // getString defaults to "", so a permission never seen before is retried. Example:
                // if A and B are denied and B is stored as "-1", only A is requested again.
                if (getString(it) != "-1") {
                    deniedPermissionsList.add(it)
                }
            }
            if (deniedPermissionsList.isNotNullOrEmpty()) {
                PermissionHelper.requestDeniedPermissionsFromFragment(
                    this,
                    deniedPermissionsList
                ) { beGranted ->
                    deniedPermissionsList.forEach {
                        // beGranted is one result for the whole retried list, so every name in it
                        // gets the same mark.
                        if (beGranted) {
                            putString(it, "0")
                        } else {
                            putString(it, "-1")
                        }
                    }
                    allGranted(beGranted)
                }
            } else {
                // Every denied permission was already marked "-1", so nothing is requested again
                // and the callback reports false.
                allGranted(false)
            }
        }
    }
}

/**
 * Same flow as the Fragment version, using PermissionHelper's Activity methods and the Activity
 * MMKV helpers.
 */
fun FragmentActivity.requestPrivacyPermissionExt(
    permissions: Array<String>,
    allGranted: (Boolean) -> Unit
) {
    PermissionHelper.requestPermissionsFromActivity(this, permissions.toList()) { grantedStatus, strGrantedPermissions, strDeniedPermissions ->
        if (grantedStatus) {
            strGrantedPermissions.forEach {
                putString(it, "0")
            }
            allGranted(true)
        } else {
            val deniedPermissionsList = arrayListOf<String>()
            strDeniedPermissions.forEach {
                if (getString(it) != "-1") {
                    deniedPermissionsList.add(it)
                }
            }
            if (deniedPermissionsList.isNotNullOrEmpty()) {
                PermissionHelper.requestDeniedPermissionsFromActivity(
                    this,
                    deniedPermissionsList
                ) { beGranted ->
                    deniedPermissionsList.forEach {
                        if (beGranted) {
                            putString(it, "0")
                        } else {
                            putString(it, "-1")
                        }
                    }
                    allGranted(beGranted)
                }
            } else {
                allGranted(false)
            }
        }
    }
}

/**
 * Java sees this as requestPrivacyPermissionOfFragment, and the next function as
 * requestPrivacyPermissionOfActivity.
 */
@JvmName("requestPrivacyPermissionOfFragment")
fun requestPrivacyPermissionExt(
    fragment: Fragment,
    permissions: Array<String>,
    allGranted: (Boolean) -> Unit
) = fragment.requestPrivacyPermissionExt(permissions, allGranted)

@JvmName("requestPrivacyPermissionOfActivity")
fun requestPrivacyPermissionExt(
    activity: FragmentActivity,
    permissions: Array<String>,
    allGranted: (Boolean) -> Unit
) = activity.requestPrivacyPermissionExt(permissions, allGranted)
